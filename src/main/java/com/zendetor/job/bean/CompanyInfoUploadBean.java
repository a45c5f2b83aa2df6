/*
 * The "add a photo" tile at the end of a photo grid.
 */
package com.zendetor.job.bean;

public class CompanyInfoUploadBean {
}

/*
 * Stand-in for XPopup's PopupInfo (the XPopup library is not served here): the settings a popup
 * is shown with, as fields the caller fills in.
 */
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean a;
    public Boolean b;
    public Object c;
    public float d;
    public Boolean e;
    public Object f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
}

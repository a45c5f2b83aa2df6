/*
 * Covers the VIP rights and purchase screens, mostly signed in as the company. Each test starts
 * the server and sometimes edits its data first, marking the company as unauthenticated or leaving
 * no meals. It then builds the screen and waits on the list's item count through count(). Lists
 * are measured and laid out by hand so that child views and view holders exist to read and click.
 * The purchase test follows one meal from the confirm dialog to an unpaid order and the pay sign,
 * then posts the payment success event that closes the screen.
 */
package com.zendetor.job.ui.my.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.AppRun;
import com.zendetor.job.R;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.event.WechatPaySuccessEvent;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.my.company.vip.VipRightsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private static int count(RecyclerView list) {
        // If no adapter is set yet the list counts as empty, so an await keeps polling instead of
        // failing on null.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void rightsListedAndAuthenticatedCompanyGoesOnToBuy() {
        AppRun.startServer();
        AppRun.signIn("company-token");
        VipRightsActivity activity = Robolectric.buildActivity(VipRightsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl);
        AppRun.await(() -> count(list) >= 2);
        // Measuring and laying out within a 1000 by 2000 area creates the child views that
        // getChildAt reads below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first right's row shows exactly one line of text.
        assertEquals(Arrays.asList("每日查看简历50份"), AppRun.texts(list.getChildAt(0)));
        // The company account is authenticated in the server data, so the button goes on to
        // BuyVipActivity.
        activity.findViewById(R.id.bt_vip_rights).performClick();
        AppRun.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(BuyVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unauthenticatedCompanyStays() {
        // Setting real_name_auth to 0 on the account is what makes the same button start nothing.
        AppRun.startServer().data().getAsJsonObject("accounts").getAsJsonObject("company-token")
                .addProperty("real_name_auth", 0);
        AppRun.signIn("company-token");
        VipRightsActivity activity = Robolectric.buildActivity(VipRightsActivity.class).setup().get();
        activity.findViewById(R.id.bt_vip_rights).performClick();
        AppRun.await(() -> false);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buyingAMealCreatesAnUnpaidOrderAndAsksWechatToPay() {
        ApiServer server = AppRun.startServer();
        AppRun.signIn("company-token");
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl);
        AppRun.await(() -> count(list) >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first meal opens a confirm dialog, and its positive button places the order.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainViewModel model = new ViewModelProvider(activity).get(MainViewModel.class);
        // ViewModelProvider on the activity gives the MainViewModel kept for it, whose wxPaySign
        // LiveData receives the order's pay sign.
        AppRun.await(() -> model.wxPaySign().getValue() != null);
        OrderBean sign = (OrderBean) model.wxPaySign().getValue().data;
        assertTrue(sign.getPrepayid().startsWith("wx"));
        JsonObject orders = server.data().getAsJsonObject("orders");
        assertEquals(1, orders.size());
        // The server keeps the single new order unpaid until a payment success is reported.
        assertFalse(orders.entrySet().iterator().next().getValue().getAsJsonObject().get("paid").getAsBoolean());
        // WeChat is not on this device, so it cannot take the pay request
        assertEquals("未能打开微信支付", ShadowToast.getTextOfLatestToast());
        // Posting WechatPaySuccessEvent on the bus is what finishes the screen.
        LiveEventBus.get(WechatPaySuccessEvent.class).post(new WechatPaySuccessEvent());
        AppRun.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceOffersTheServersNumber() {
        AppRun.startServer();
        AppRun.signIn("company-token");
        // With the session cleared, the phone becomes non-null only after the screen has loaded
        // the user info.
        SystemConst.setUserInfoBean(null);
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        AppRun.await(() -> SystemConst.getKefuPhone() != null);
        activity.findViewById(R.id.btn_kefu).performClick();
        // The dialog must show the number taken from the server's user info.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("400-800-1234"));
    }

    @Test
    public void noMealsShowsTheEmptyView() {
        // The meals list is replaced with an empty array before the screen loads, and no sign-in
        // is done.
        AppRun.startServer().data().add("meals", new JsonArray());
        BuyVipActivity activity = Robolectric.buildActivity(BuyVipActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl);
        AppRun.await(() -> count(list) > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // With no meals, the adapter holds a single item, which is the empty view.
        assertEquals(1, count(list));
        assertEquals(Arrays.asList("暂无数据"), AppRun.texts(list));
    }
}

/*
 * Opens the chat screen on conversation "1" as either side by signing in with a token, loading the
 * user info first and passing the conversation id and a JSON conversation with an embedded resume
 * as extras. open() waits until the adapter holds all 32 messages. row() binds one position into a
 * fresh holder, so views can be read or clicked without laying out the list. The tests check that
 * rows render for both tokens, that accepting the WeChat exchange request at row 14 prompts for an
 * id and appends a type 9 reply, and that an answered request takes no second answer.
 */
package com.zendetor.job.ui.chat_jiedian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.AppRun;
import com.zendetor.job.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.bean.event.RefuseJDExchangeWechatEvent;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Conversation "1" of the stand-in server holds each message type, sent from both sides. */
@RunWith(RobolectricTestRunner.class)
public class ChatJDActivityTest {
    // LiveEventBus reaches every live chat screen, so the one an earlier open left is closed first
    private static ActivityController<ChatJDActivity> opened;
    /**
     * The activity and list from the latest open(), used by row() and the assertions.
     */
    private ChatJDActivity activity;
    private RecyclerView list;

    private ChatJDAdapter open(String token) {
        AppRun.startServer();
        AppRun.signIn(token);
        // A separate view model loads the signed-in user's info, and the wait holds until it
        // arrives, so the screen opens only after that session call has completed.
        MainViewModel session = new MainViewModel();
        session.getUserInfo();
        AppRun.await(() -> session.getUserInfoLiveData().getValue() != null);
        // The resume has an id, a name and two wanted positions; the company side's card joins the
        // position names as "Java开发 / Android开发".
        String resume = "{\"id\":1,\"name\":\"张明\",\"infoCateforyArrObj\":[{\"name\":\"Java开发\"},{\"name\":\"Android开发\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatJDActivity.class).putExtra("conv_id", "1")
                .putExtra("conv", "{\"imConv\":{\"created_at\":\"2026-12-20 10:00:00\"},\"resume\":" + resume + "}");
        if (opened != null) {
            opened.destroy();
        }
        opened = Robolectric.buildActivity(ChatJDActivity.class, intent).setup();
        activity = opened.get();
        list = activity.findViewById(R.id.rv_chat);
        // 32 is the number of messages conversation 1 holds; waiting for the exact count ensures
        // the whole history has loaded before any row is read.
        AppRun.await(() -> list.getAdapter().getItemCount() == 32);
        return (ChatJDAdapter) list.getAdapter();
    }

    /** Binds row i as the list does and gives its view. */
    private RecyclerView.ViewHolder row(int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // createViewHolder and bindViewHolder run through the adapter's public path, so the holder
        // is set up as it would be when the list draws position i.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder;
    }

    @Test
    public void everyTypeShowsFromBothSides() {
        List<String> texts = new ArrayList<>();
        // The same checks run once per token; texts is cleared at the start of each pass, so after
        // the loop it holds only the company's rows.
        for (String token : new String[] {"person-token", "company-token"}) {
            ChatJDAdapter adapter = open(token);
            texts.clear();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                texts.addAll(AppRun.texts(row(i).itemView));
            }
            // The first two message bodies must appear as shown text, along with the string
            // resource used for the unknown-version row.
            assertTrue(texts.contains(adapter.getData().get(0).getBody()));
            assertTrue(texts.contains(adapter.getData().get(1).getBody()));
            assertTrue(texts.contains(activity.getString(R.string.chat_msg_current_version_unknow)));
        }
        // the company sees the candidate's wanted positions on the resume card
        assertTrue(texts.contains("Java开发 / Android开发"));
    }

    @Test
    public void acceptingAWechatExchangeAsksForTheUsersId() {
        ChatJDAdapter adapter = open("person-token");
        // tv_accept on row 14 opens an input dialog, which the next steps fill through
        // tv_sure_view and et_view.
        row(14).itemView.findViewById(R.id.tv_accept).performClick();
        AppRun.await(() -> activity.findViewById(R.id.tv_sure_view) != null);
        // Confirming while the field is still empty is refused with a toast and sends nothing.
        activity.findViewById(R.id.tv_sure_view).performClick();
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_view)).setText("wx_zhangming");
        activity.findViewById(R.id.tv_sure_view).performClick();
        // The reply is appended, so the count goes from 32 to 33 and the new message sits at index
        // 32.
        AppRun.await(() -> adapter.getItemCount() == 33);
        ChatMsgBean answer = adapter.getData().get(32);
        assertEquals(9, answer.getType());
        assertTrue(answer.getBody().contains("wx_zhangming"));
        // The rendered reply row also shows wx_liujingli, an id that comes from the server's data
        // rather than from this input.
        assertTrue(AppRun.texts(row(32).itemView).toString().contains("wx_liujingli"));
    }

    @Test
    public void anAnsweredRequestDrawnOnAWiredRowTakesNoAnswer() {
        ChatJDAdapter adapter = open("person-token");
        RecyclerView.ViewHolder holder = row(14);
        // Rejecting appends a reply (32 to 33 items); the same holder is reused below.
        holder.itemView.findViewById(R.id.tv_reject).performClick();
        AppRun.await(() -> adapter.getItemCount() == 33);
        List<RefuseJDExchangeWechatEvent> refused = new ArrayList<>();
        // Subscribing only after the first answer means any event caught here can only come from
        // the second click.
        LiveEventBus.get(RefuseJDExchangeWechatEvent.class).observeForever(refused::add);
        // the list draws the now answered request on the same row
        list.getAdapter().bindViewHolder(holder, 14);
        holder.itemView.findViewById(R.id.tv_reject).performClick();
        AppRun.await(() -> !refused.isEmpty());
        // The list must stay empty: rebinding the answered request onto the held row leaves its
        // reject button sending nothing.
        assertTrue(refused.isEmpty());
    }
}

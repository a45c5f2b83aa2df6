package com.zendetor.job;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.chat.ChatMsgBean;
import com.zendetor.job.ui.chat_jiedian.ChatJDActivity;
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTmpTest {
    static String m(int id, int type, String from, String body) {
        return "{\"id\":" + id + ",\"conv_id\":1,\"type\":" + type + ",\"from_type\":\"" + from + "\",\"from_name\":\"张明\",\"from_avatar\":\"x\",\"body\":" + new Gson().toJson(body)
                + ",\"send_at\":\"2026-12-2" + (id % 5) + " 10:0" + (id % 10) + ":00\",\"other_read_at\":" + (id % 2 == 0 ? "\"2026-12-25 00:00:00\"" : "null") + "}";
    }

    void run(boolean company) {
        AppRun.startServer();
        SystemConst.setUserInfoBean(new Gson().fromJson("{\"isCompanyAccount\":" + company + ",\"avatar\":\"a\",\"company\":{\"logo\":{\"url\":\"u\"}}}", UserInfoBean.class));
        String conv = "{\"imConv\":{\"created_at\":\"2026-12-20T10:00:00.000000Z\"},\"resume\":{\"id\":1,\"name\":\"张明\",\"age\":28,\"work_exp_value\":\"3年\",\"edu_value\":\"本科\",\"job_instant_value\":\"随时到岗\",\"infoCateforyArrObj\":[{\"name\":\"Android\"},{\"name\":\"Java\"}],\"resumeEduInfo\":{\"school\":\"某大学\",\"major\":\"计算机\"}}}";
        Intent intent = new Intent().putExtra("conv_id", "1").putExtra("avatar", "p").putExtra("name", "张明").putExtra("conv", conv);
        Activity activity = Robolectric.buildActivity(ChatJDActivity.class, intent).setup().get();
        AppRun.await(() -> false);
        String job = "{\"title\":\"Android工程师\",\"salary_display\":\"15-20K\",\"company_name\":\"星辰\",\"region\":\"\",\"work_years\":\"3年\",\"edu\":\"本科\"}";
        String json = "[" + String.join(",",
                m(1, 1, "self", "你好"), m(2, 1, "other", "您好"),
                m(3, 2, "other", job), m(4, 2, "self", job),
                m(5, 3, "self", "{\"id\":1,\"name\":\"张明\",\"catalog\":\"Android开发\"}"), m(6, 3, "other", "{\"id\":1,\"name\":\"张明\",\"catalog\":\"Android开发\"}"),
                m(7, 4, "self", "{\"date\":\"2026-12-28 02:00:00\",\"address\":\"星辰大厦\",\"contact_name\":\"刘经理\",\"mobile\":\"138\",\"remark\":\"带简历\",\"status\":0,\"updated_at\":-1}"),
                m(8, 4, "other", "{\"date\":\"2026-12-28 02:00:00\",\"address\":\"星辰大厦\",\"contact_name\":\"刘经理\",\"remark\":\"\",\"status\":1,\"updated_at\":0}"),
                m(9, 5, "self", "ok"), m(10, 5, "other", "ok"),
                m(11, 6, "other", "{\"name\":\"星辰大厦\",\"address\":\"科技路1号\"}"),
                m(12, 7, "self", "{\"url\":\"files/1\"}"), m(13, 7, "other", "{\"url\":\"files/1\"}"),
                m(14, 8, "self", "request"), m(15, 8, "other", "request"), m(16, 8, "other", "accept"),
                m(17, 9, "self", "{\"action\":\"accept\",\"outWechatNum\":\"wx_me\",\"inWechatNum\":\"wx_peer\"}"),
                m(18, 9, "other", "reject"), m(19, 9, "self", "reject"),
                m(20, 10, "self", job.replace("}", ",\"isReceiveInvitation\":false}")), m(21, 10, "other", job.replace("}", ",\"isReceiveInvitation\":true}")),
                m(22, 11, "other", "自动回复"), m(23, 12, "self", "ok"), m(24, 13, "other", "系统通知"),
                m(25, 14, "self", "{\"info_id\":7,\"contact_name\":\"刘经理\",\"phone\":\"138\",\"tips_company\":\"企业提示\",\"tips_resume\":\"求职者提示\"}"),
                m(26, 14, "other", "{\"info_id\":7,\"contact_name\":\"刘经理\",\"phone\":\"138\",\"tips_company\":\"企业提示\",\"tips_resume\":\"求职者提示\"}"),
                m(27, -1, "self", ""), m(28, -1, "other", ""), m(29, 99, "other", "x")) + "]";
        List<ChatMsgBean> data = new Gson().fromJson(json, new TypeToken<List<ChatMsgBean>>() { }.getType());
        RecyclerView rv = activity.findViewById(R.id.rv_chat);
        ChatJDAdapter adapter = (ChatJDAdapter) rv.getAdapter();
        System.out.println("loaded from server: " + adapter.getData().size());
        adapter.setList(data);
        for (int i = 0; i < data.size(); i++) {
            com.chad.library.adapter.base.viewholder.BaseViewHolder h = adapter.onCreateViewHolder(rv, adapter.getItemViewType(i));
            adapter.onBindViewHolder(h, i);
            System.out.println((company ? "C " : "P ") + data.get(i).getType() + "/" + data.get(i).getFrom_type() + ": " + AppRun.texts(h.itemView));
        }
    }

    @Test
    public void person() { run(false); }

    @Test
    public void company() { run(true); }
}

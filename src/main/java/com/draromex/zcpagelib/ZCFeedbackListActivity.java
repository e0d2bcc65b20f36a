/*
 * Lists feedback from the server and lets the user send new feedback: onCreate wires the list, the
 * send button and the API service, then loads the list. A successful send clears the input and
 * reloads the whole list, so a new entry appears through the server's reply rather than being
 * added locally. Both requests run on the IO scheduler, deliver on the main thread and are held in
 * compositeDisposable so they stop with the screen.
 */
package com.draromex.zcpagelib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.ApiService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.utillib.activity.BaseActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
public class ZCFeedbackListActivity extends BaseActivity {
    private ApiService apiService;
    private BaseQuickAdapter<JsonObject, BaseViewHolder> adapter;
    private EditText etContent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ZCFeedbackListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zc_feedback_list_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        toolbar.setTitle("意见反馈");

        adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.zc_feedback_list_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, JsonObject item) {
                // Each row shows the item's content and time fields read as strings.
                holder.setText(R.id.tv_content, item.get("content").getAsString());
                holder.setText(R.id.tv_time, item.get("time").getAsString());
            }
        };
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(v -> sendFeedback());

        // Must be created before loadFeedbackList, which uses it.
        apiService = ApiClient.getInstance().getServiceFactory().create(ApiService.class);
        loadFeedbackList();
    }

    /**
     * 获取反馈列表
     */
    private void loadFeedbackList() {
        compositeDisposable.add(apiService.getFeedbackList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Only a reply whose code is 200 fills the list from its data array, and any
                    // other code shows an empty list; for example, code 200 with two entries in
                    // data gives two rows.
                    List<JsonObject> data = new ArrayList<>();
                    if (jsonObject.get("code").getAsInt() == 200) {
                        for (JsonElement element : jsonObject.get("data").getAsJsonArray()) {
                            data.add(element.getAsJsonObject());
                        }
                    }
                    adapter.setList(data);
                }, e -> showToast("网络连接错误，请重试！")));
    }

    /**
     * 提交反馈
     */
    private void sendFeedback() {
        // Trimmed so input of only spaces counts as empty and is never sent.
        String content = etContent.getText().toString().trim();
        if (content.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }

        compositeDisposable.add(apiService.sendFeedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    // Once the server replies, the box is cleared and the list is fetched again.
                    etContent.setText("");
                    loadFeedbackList();
                }, e -> showToast("网络连接错误，请重试！")));
    }
}

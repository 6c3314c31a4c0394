/*
 * Shows the screen reached through route "/main/JoinSuccessActivity", which carries a WeChat
 * number and QR image URL, plus a paged list of recommended videos. onCreate binds the views.
 * initViews then injects the two extras, loads the image, builds the VideoListAdapter, requests
 * page 1, posts the stored token to baoMingName for JoinSuccessNameCallback and wires the
 * image-saving click. loadPage feeds each reply into the shared adapter field, and convert fills
 * each row. The copy and toggle buttons reach onViewClicked, and both the copy path and the save
 * path end by opening WeChat's launcher activity.
 */
package com.example.businessvideotwo.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.RecommendVideoBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import app.base.core.activity.CommonActivity;
import app.ui.listener.JoinSuccessNameCallback;
import app.ui.listener.RecommendClickListener;
import base.JsonUtils;
import lib.common.base.ui.list.helper.ItemAdapterListener;
import lib.common.base.ui.list.helper.VideoListAdapter;
import lib.prefs.util.SpUtils;
import lib.tools.common.toast.ToastLogger;

import okhttp3.Call;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

@Route(path = "/main/JoinSuccessActivity")
public class JoinSuccessActivity extends CommonActivity implements ItemAdapterListener {

    public static void openWithWechat(String wx, String wximg) {
        ARouter.getInstance().build("/main/JoinSuccessActivity")
                .withString("wx", wx)
                .withString("wximg", wximg)
                .navigation();
    }

    List<PostFormBuilder.FileInput> commonHttpParams = new ArrayList<>();

    @Override public int getLayoutId() {
        return R.layout.activity_join_success;
    }

    /**
     * Row layout for the video list; convert looks up its img, vedio_fen, title, jieshao,
     * bo_number, ping_number and x_number views.
     */
    @Override public int getItemLayoutId() {
        return R.layout.item_home_fragment;
    }

    @Override public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * Casts each list element to RecommendVideoBean.ListBean; text fields go through string
     * concatenation, so a null value shows as the word null rather than throwing.
     */
    @Override public void convert(BaseViewHolder holder, Object data) {
        RecommendVideoBean.ListBean item = (RecommendVideoBean.ListBean) data;
        ImageView imageView = (ImageView) holder.getView(R.id.img);
        TextView vedio_fen = (TextView) holder.getView(R.id.vedio_fen);
        TextView name = (TextView) holder.getView(R.id.title);
        TextView jieshao = (TextView) holder.getView(R.id.jieshao);
        TextView bo = (TextView) holder.getView(R.id.bo_number);
        TextView ping = (TextView) holder.getView(R.id.ping_number);
        TextView x = (TextView) holder.getView(R.id.x_number);

        // The cover is loaded only when a URL is present; otherwise the recycled ImageView keeps
        // whatever it showed before.
        if (null != item && item.getFeng_image() != null) {
            Glide.with(context).load(item.getFeng_image()).into(imageView);
        }
        vedio_fen.setText(new StringBuilder().append(item.getVedio_fen()).toString());
        name.setText("" + item.getTitle());
        jieshao.setText("" + item.getJieshao());
        bo.setText("" + item.getBo_number());
        ping.setText("" + item.getPing_number());
        x.setText("想学：" + item.getX_number());
        // Row taps go through RecommendClickListener with this row's item, not through
        // onItemClick, which does nothing.
        holder.itemView.setOnClickListener(new RecommendClickListener(this, item));
    }

    @Override public void onItemClick(BaseViewHolder holder, Object item) {
    }

    /**
     * No child view ids are returned for click or long-click handling; the only click used is the
     * row listener set in convert.
     */
    @Override public int[] getClickViewIds() {
        return new int[0];
    }

    @Override public int[] getLongClickViewIds() {
        return new int[0];
    }

    /**
     * Returns false; initViews requests the first page explicitly through loadPage(1).
     */
    @Override public boolean isAutoLoad() {
        return false;
    }

    /**
     * Filled by ButterKnife.bind in onCreate through JoinSuccessActivity_ViewBinding, which also
     * clears them on unbind.
     */
    @BindView(R.id.copy_qcode_tv) public TextView copyQcodeTv;
    @BindView(R.id.view_qcode_tv) public TextView viewQcodeTv;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.qcode_img_iv1) public ImageView qcode_img_iv1;
    @BindView(R.id.name) public TextView name;
    @BindView(R.id.qcode_text_iv1) public TextView qcodeTextIv1;

    /**
     * Set from the "wx" and "wximg" extras by ARouter inject in initViews; null before that, and
     * left null if the intent lacks them.
     */
    @Autowired(name = "wx") public String wechatNumber;
    @Autowired(name = "wximg") public String wechatImageUrl;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public void initViews() {
        super.initViews();
        // Must run before the Glide load below, which reads wechatImageUrl.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        Glide.with(context).load(wechatImageUrl).into(qcode_img_iv1);

        // The adapter is attached to the window's content view; each load-more request asks
        // loadPage for adapter.getNextPage().
        adapter = new VideoListAdapter<RecommendVideoBean.ListBean>(this);
        adapter.attach(getWindow().findViewById(android.R.id.content));
        adapter.recyclerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(adapter.getNextPage()));

        loadPage(1);


        // Token comes from preferences, or an empty string when none is stored; it is the only
        // parameter sent to baoMingName, whose reply JoinSuccessNameCallback handles.
        String token = SpUtils.get(context, "token", "").toString();
        List<PostFormBuilder.FileInput> commonHttpParams = new ArrayList<>();
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("token", token);


        PostFormRequest request =
                new PostFormRequest("https://videoapp.example/api/index/baoMingName", this,
                        param, null, commonHttpParams, 0);
        RequestCall httpTask = new RequestCall(request);
        httpTask.execute(new JoinSuccessNameCallback(this));


        qcodeTextIv1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ImageView qrCodeImage = qcode_img_iv1;
                // Drawing cache is turned on for the capture and destroyed again after the file is
                // saved.
                qrCodeImage.setDrawingCacheEnabled(true);
                qrCodeImage.buildDrawingCache();
                // 手机品牌
                String phoneType = Build.BRAND;
                // Filename is the current time formatted with seconds, then parsed with a
                // minute-only pattern. Parse stops where the pattern ends, so a time of 10:15:42
                // yields the epoch millis of 10:15:00, and saves within the same minute get the
                // same name. If parsing fails, filename stays null and the path ends in null.jpg.
                String opFilename =
                        new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis()));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

                String filename = null;
                try {
                    // 当前时间转毫秒值 Long
                    Date date = simpleDateFormat.parse(opFilename);
                    filename = String.valueOf(date.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String imgPath = "";
                // 针对华为手机 和 小米手机 做了兼容性处理
                if (phoneType.equals("xiaomi")) {
                    imgPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera" + "/" + filename + ".jpg";
                } else if (phoneType.equalsIgnoreCase("Huawei")) {
                    imgPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + filename + ".jpg";
                } else {
                    imgPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + filename + ".jpg";
                }
                // The copy uses the view's current size, so the image view must be laid out with
                // non-zero width and height or createBitmap throws; RGB_565 drops any
                // transparency.
                Bitmap bitmap = Bitmap.createBitmap(qrCodeImage.getWidth(), qrCodeImage.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                qrCodeImage.draw(canvas);
                FileOutputStream fileOutputStream = null;
                try {
                    // If the file cannot be opened, the error is only printed and the PNG write
                    // below is skipped; the later steps still run.
                    fileOutputStream = new FileOutputStream(imgPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // PNG is lossless, so the quality value 100 has no effect on these bytes; close
                // errors are ignored.
                if (null != fileOutputStream) {
                    // 压缩保存到本地
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
                // 二次压缩，压到 100KB 以内
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The loop re-encodes until the integer KB count is at most 100, that is, under
                // 103,424 bytes. options starts at 100, so the first pass repeats quality 100 and
                // later passes use 90, 80 and so on.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                int options = 100;
                while (out.toByteArray().length / 1024 > 100) {
                    out.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
                    options -= 10;// 每次都减少10
                }
                // The final JPEG bytes are decoded back to a Bitmap and passed to
                // SpUtils.saveBitmap under filename.jpg; the success toast appears only when it
                // returns true.
                boolean b = SpUtils.saveBitmap(BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()), null, null), filename + ".jpg", context);
                if(b){
                    ToastLogger.show(context,"保存成功");
                }
                qcode_img_iv1.destroyDrawingCache();//销毁视图的缓存
                try {
                    // Opens WeChat's launcher activity directly by component with NEW_TASK; if it
                    // is not installed, ActivityNotFoundException leads to a toast instead.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp =
                            new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Called by the debouncing listeners in JoinSuccessActivity_ViewBinding for the two bound text
     * views.
     */
    @OnClick({ R.id.copy_qcode_tv, R.id.view_qcode_tv }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy_qcode_tv:
                // Copies wechatNumber under the label Label and confirms with a toast, then opens
                // WeChat's launcher like the save path but without the extra; any exception here
                // falls back to the not-installed toast.
                ClipboardManager cmb =
                        (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cmb.setPrimaryClip(ClipData.newPlainText("Label", wechatNumber));

                ToastLogger.show(context, "复制成功");
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp =
                            new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastLogger.show(context, "检查到您手机没有安装微信，请安装后使用该功能");
                }
                break;
            case R.id.view_qcode_tv:

                // Flips each view on its own between VISIBLE and GONE, so whatever relation the
                // layout gives them at start is kept on every tap.
                qcodeTextIv1.setVisibility(qcodeTextIv1.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                qcode_img_iv1.setVisibility(qcode_img_iv1.getVisibility() == View.VISIBLE ?
                        View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Created in initViews; loadPage callbacks and the load-more listener read it, so it must
     * exist before any page reply arrives.
     */
    public VideoListAdapter<RecommendVideoBean.ListBean> adapter;

    /**
     * Posts the token and page number to tuiJianVedio; finishRefresh runs on both error and
     * response, so the refresh state ends either way.
     */
    @Override public void loadPage(int page) {
        Object token = SpUtils.get(context, "token", "");
        List<PostFormBuilder.FileInput> commonHttpParams = new ArrayList<>();
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("token", token.toString());
        param.put("page", "" + page);
        PostFormRequest request =
                new PostFormRequest("https://videoapp.example/api/index/tuiJianVedio", this,
                        param, null, commonHttpParams, 0);
        RequestCall httpTask = new RequestCall(request);
        httpTask.execute(new StringCallback() {

            @Override public void onError(Call call, Exception e, int id) {
                Log.e("TAG", "推荐视频Exception~~~~~~~~    " + e.getMessage());
                adapter.finishRefresh();
            }

            @Override public void onResponse(String data, int id) {
                Log.d("TAG", "推荐视频onResponse~~~~~~~~    " + data);
                adapter.finishRefresh();
                try {
                    RecommendVideoBean object =
                            JsonUtils.fromJson(data, RecommendVideoBean.class);
                    // Code 200 loads the list into the adapter and resets adapter.page to 1 for a
                    // first-page request; -1 clears the token and restarts at login; any other
                    // code shows the server's msg. Parse failures are only logged.
                    if (object.getCode() == 200) {
                        if (page == 1) {
                            adapter.page = 1;
                        }
                        adapter.setData(object.getList());
                    } else if (object.getCode() == -1) {
                        SpUtils.put(context, "token", "");
                        Intent intent = new Intent(context, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes this screen and the rest of the task,
                        // so Back cannot return here after the token was cleared.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        ToastLogger.show(context, "账号在其他设备登录");
                    } else {
                        ToastLogger.show(context, object.getMsg() + "");
                    }
                } catch (Exception e) {
                    Log.e("TAG", e.getMessage() + "");
                }
            }
        });
    }


}

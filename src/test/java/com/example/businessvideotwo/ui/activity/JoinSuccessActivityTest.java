/*
 * Drives the join-success activity end to end against the server held in `server`. A raw OkHttp
 * client first requests a captcha, logs in, and applies for course 7 to get a token and the
 * adviser's contact id. The activity is then launched with that id and a QR image URL as extras.
 * Once the course name and recommended rows have arrived, the test checks them. It then clicks the
 * copy, view and save controls and the first recommended row, and reads the clipboard, toasts,
 * visibility and started intents through Robolectric shadows.
 */
package com.example.businessvideotwo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.RecommendVideoBean;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lib.prefs.util.SpUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import support.AppTest;

/**
 * The join-success screen after an enrolment: the course's name, the adviser's QR and WeChat id,
 * recommended videos.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinSuccessActivityTest extends AppTest {
    /**
     * The Robolectric application, which the test uses for preferences, the clipboard service and
     * the queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends the varargs as name/value form pairs to baseUrl plus path and returns the raw reply
     * body; for example `post(http, "api/login/captcha", "phone", p)` posts `phone=p` to
     * `<baseUrl>/api/login/captcha`.
     */
    private static String post(OkHttpClient http, String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Fields are read two at a time, so an odd count makes `fields[i + 1]` throw
        // `ArrayIndexOutOfBoundsException`.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request request = new Request.Builder().url(server.baseUrl() + "/" + path).post(form.build()).build();
        return http.newCall(request).execute().body().string();
    }

    /**
     * Idling the main looper after the click runs whatever the click posted, such as toasts and
     * activity starts, before the next assertion reads them.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheCourseNameQrAndRecommendationsAndCopiesAndSavesTheAdvisersContact() throws Exception {
        OkHttpClient http = new OkHttpClient();
        // The captcha request has to come first so that `server.captchaFor` returns the code
        // issued for this phone in the login call.
        post(http, "api/login/captcha", "phone", "13600136003");
        String token = JsonParser.parseString(post(http, "api/login/login", "phone", "13600136003",
                "captcha", server.captchaFor("13600136003"))).getAsJsonObject().get("token").getAsString();
        // The token goes into the app's preferences before the activity is built, so it is already
        // stored when the activity starts.
        SpUtils.put(app, "token", token);
        // Applies for course id 7 with time "0" and an empty age range; the reply's `list.wx` is
        // the contact id that the copy click later puts on the clipboard ("kefu01").
        String joined = post(http, "api/index/apply", "token", token, "id", "7", "time", "0", "age_range", "");
        String wx = JsonParser.parseString(joined).getAsJsonObject().getAsJsonObject("list").get("wx").getAsString();

        Intent intent = new Intent(app, JoinSuccessActivity.class).putExtra("wx", wx)
                .putExtra("wximg", server.baseUrl() + "/files/qrcode_1.png");
        // `setup()` takes the activity through create, start and resume before the test reads its
        // views.
        JoinSuccessActivity activity = Robolectric.buildActivity(JoinSuccessActivity.class, intent).setup().get();
        // The name and the recommendations arrive asynchronously, so the test waits for both a
        // non-empty name and at least one adapter row.
        waitFor(() -> activity.name.getText().length() > 0 && activity.adapter.recyclerAdapter.getItemCount() > 0);
        assertEquals("家常菜：红烧肉", activity.name.getText().toString());
        List<RecommendVideoBean.ListBean> rows = activity.adapter.recyclerAdapter.getData();
        assertEquals(5, rows.size());
        assertEquals("家常菜：红烧肉", rows.get(0).getTitle());
        assertEquals("Python 自动化办公", rows.get(1).getTitle());
        // The first row's view is kept so the final click can open the detail screen from it.
        View first = activity.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("想学：1020", ((TextView) first.findViewById(R.id.x_number)).getText().toString());

        click(activity.copyQcodeTv);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // `getNextStartedActivity` removes the intent from the queue, so the later package check
        // sees the intent started by the save click and not this one.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // The view control toggles the QR image: the first click hides it and the second shows it
        // again.
        click(activity.viewQcodeTv);
        assertEquals(View.GONE, activity.qcode_img_iv1.getVisibility());
        click(activity.viewQcodeTv);
        assertEquals(View.VISIBLE, activity.qcode_img_iv1.getVisibility());

        click(activity.qcodeTextIv1);
        // `showedToast` matches any toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // The detail screen opens.
        click(first);
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

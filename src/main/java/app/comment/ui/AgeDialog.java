/*
 * Bottom-sheet dialog that offers five age brackets and reports the chosen one. onCreate inflates
 * dialog_age, checks that every expected view exists, fills the first two bracket labels from the
 * age field, gives each of the five labels its own click listener and sizes the window to fill the
 * screen. The first label text comes from a lazily built title, so age must be set before the
 * dialog is created. notifyAge is the single point that passes a selection on to the optional
 * listener.
 */
package app.comment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.example.businesslexue.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AgeDialog extends BottomSheetDialog {

    /**
     * Computed once, on the first getValue, and later changes to age don't alter it; with age 14
     * it reads 未满14周岁.
     */
    public final Lazy<String> ageTitle;
    public Context context;
    /**
     * Upper bound for the first bracket; if it is still null, both labels show the text null, e.g.
     * null~20岁.
     */
    public Integer age;
    public OnAgeSelectedListener listener;

    public interface OnAgeSelectedListener {
        void onAgeSelected(String content);
    }

    public AgeDialog(Context context) {
        super(context);
        this.context = context;

        ageTitle = LazyKt.lazy(new AgeTitleFunction());


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_age, null, false);
        // i always holds the id being checked, so when a lookup fails the exception below names
        // that exact view.
        int i = R.id.ll_editage;
        if (((LinearLayout) view.findViewById(R.id.ll_editage)) != null) {
            i = R.id.ll_sorry;
            if (((LinearLayout) view.findViewById(R.id.ll_sorry)) != null) {
                i = R.id.textView;
                if (((TextView) view.findViewById(R.id.textView)) != null) {
                    i = R.id.textView2;
                    if (((TextView) view.findViewById(R.id.textView2)) != null) {
                        i = R.id.tv_age_type1;
                        TextView tvAgeType1 = view.findViewById(R.id.tv_age_type1);
                        if (tvAgeType1 != null) {
                            i = R.id.tv_age_type2;
                            TextView tvAgeType2 = view.findViewById(R.id.tv_age_type2);

                            if (tvAgeType2 != null) {
                                i = R.id.tv_age_type3;
                                TextView tvAgeType3 = view.findViewById(R.id.tv_age_type3);

                                if (tvAgeType3 != null) {
                                    i = R.id.tv_age_type4;
                                    TextView tvAgeType4 = view.findViewById(R.id.tv_age_type4);

                                    if (tvAgeType4 != null) {
                                        i = R.id.tv_age_type5;
                                        TextView tvAgeType5 = view.findViewById(R.id.tv_age_type5);

                                        if (tvAgeType5 != null) {
                                            // The inflated root must be a ConstraintLayout,
                                            // otherwise this cast throws ClassCastException.
                                            final ConstraintLayout root = (ConstraintLayout) view;
                                            tvAgeType1.setText(getAgeTitle());
                                            // The second bracket runs from age to 20, e.g. 14~20岁;
                                            // tv_age_type3 to tv_age_type5 keep the text the
                                            // layout gives them.
                                            tvAgeType2.setText(age + "~20岁");
                                            tvAgeType1.setOnClickListener(new UnderAgeClickListener(this));
                                            tvAgeType2.setOnClickListener(new AgeUpTo20ClickListener(this));
                                            tvAgeType3.setOnClickListener(new Age21To30ClickListener(this));
                                            tvAgeType4.setOnClickListener(new Age31To40ClickListener(this));
                                            tvAgeType5.setOnClickListener(new AgeOver40ClickListener(this));
                                            setContentView(root);
                                            Window window = getWindow();
                                            if (window != null) {
                                                // -1 is MATCH_PARENT, so the window takes the full
                                                // width and height.
                                                window.setLayout(-1, -1);
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }

    private final class AgeTitleFunction extends Lambda<String> implements Function0<String> {
        AgeTitleFunction() {
            super(0);
        }

        @Override
        public String invoke() {
            return "未满".concat(String.valueOf(age)).concat("周岁");
        }
    }

    /**
     * Forwards the selected bracket text to the listener; with no listener set, the selection is
     * dropped silently.
     */
    public final void notifyAge(String content) {
        if (listener != null) {
            listener.onAgeSelected(content);
        }
    }

    public final String getAgeTitle() {
        return (String) ageTitle.getValue();
    }
}

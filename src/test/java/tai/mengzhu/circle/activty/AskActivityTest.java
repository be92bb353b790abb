/*
 * Drives AskActivity under Robolectric and checks it against game1.json, which setUp parses
 * separately so each test can tell which question is on screen. Every tap goes through click,
 * which idles the main looper afterwards so posted UI work is finished before asserting. The tests
 * cover the two counters, option locking and backgrounds, revisiting an answered question, the
 * toasts at both ends, per-question visibility of option D and the picture, and loading of an
 * inline image.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Looping.idle;
import static tai.mengzhu.circle.Looping.idleUntil;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zhasgi.sheng.llks.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import tai.mengzhu.circle.entity.AskModel;
import tai.mengzhu.circle.util.JsonFileReader;

@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {
    private AskActivity activity;
    private List<AskModel> models;

    @Before
    public void setUp() {
        // setup runs create, start and resume, so the first question is already shown when a test
        // begins.
        activity = Robolectric.buildActivity(AskActivity.class).setup().get();
        models = new Gson().fromJson(JsonFileReader.read("game1.json"), new TypeToken<List<AskModel>>() {
        }.getType());
    }

    @Test
    public void quizCountsFirstAnswersAndShowsThemAgain() {
        // On the first question, previous leaves the question in place and only shows a toast;
        // first keeps its text for the return visit later.
        click(R.id.tvPre);
        assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast());
        String first = activity.tvQuestion.getText().toString();

        // shown finds the model that is on screen, and its zero-based answer picks the matching
        // option view.
        TextView right = option(shown().getAnswer());
        click(right);
        assertCounters("1", "0");
        assertBackground(right, R.mipmap.subject_item_double_sel);
        // After one answer the options read as disabled; only A to C are checked, because D may be
        // hidden.
        assertFalse(activity.optionA.isEnabled() || activity.optionB.isEnabled() || activity.optionC.isEnabled());

        click(R.id.tvNext);
        assertTrue(activity.optionA.isEnabled());
        assertBackground(activity.optionA, R.mipmap.bg_option);
        int answer = shown().getAnswer();
        // (answer + 1) % 3 always picks an option other than the answer and never D. For example,
        // answer 2 gives 0, which is A, so the tap is wrong even on a three-option question.
        TextView wrong = option((answer + 1) % 3);
        click(wrong);
        // A wrong tap adds to the second counter and also marks the right option, so both
        // backgrounds are checked.
        assertCounters("1", "1");
        assertBackground(wrong, R.mipmap.subject_item_double_nor);
        assertBackground(option(answer), R.mipmap.subject_item_double_sel);

        // Going back shows the first question still locked and still marked right, with both
        // counters unchanged, so revisiting counts nothing again.
        click(R.id.tvPre);
        assertEquals(first, activity.tvQuestion.getText().toString());
        assertFalse(right.isEnabled());
        assertBackground(right, R.mipmap.subject_item_double_sel);
        assertCounters("1", "1");

        // The back item of the QMUI top bar finishes the activity.
        activity.topBar.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachQuestionShowsItsOptionsAndPictureUpToTheLast() {
        // Walks every question but stops one short of the end, so the tvNext press after the loop
        // tests the last-question toast.
        for (int i = 0; i < models.size(); i++) {
            AskModel model = shown();
            // An empty fourth title means the question has three options and D must be GONE; an
            // empty img means the picture is GONE.
            boolean hasD = !TextUtils.isEmpty(model.getSelection().get(3).getTitle());
            assertEquals(hasD ? View.VISIBLE : View.GONE, activity.optionD.getVisibility());
            assertEquals(TextUtils.isEmpty(model.getImg()) ? View.GONE : View.VISIBLE, activity.img.getVisibility());
            if (i < models.size() - 1) {
                click(R.id.tvNext);
            }
        }
        String last = activity.tvQuestion.getText().toString();
        click(R.id.tvNext);
        assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
        assertEquals(last, activity.tvQuestion.getText().toString());
    }

    @Test
    public void inlineQuestionImageIsLoadedAtTheGivenSize() throws InterruptedException {
        // Moves forward to the first question whose text holds an HTML img tag.
        while (!shown().getQuestion().contains("<img")) {
            click(R.id.tvNext);
        }
        // The question text is a Spanned, and the img tag becomes an ImageSpan; the first span
        // found is that picture.
        ImageSpan span = ((Spanned) activity.tvQuestion.getText()).getSpans(0, activity.tvQuestion.length(), ImageSpan.class)[0];
        // The image loads asynchronously, so the test polls until the span's drawable reports
        // level 1 before reading its bounds.
        assertTrue(idleUntil(() -> span.getDrawable().getLevel() == 1));
        // dp2px scales 100 dp by the screen density; at density 1.0 the expected width is 100 px.
        assertEquals(QMUIDisplayHelper.dp2px(activity, 100), span.getDrawable().getBounds().width());
    }

    /**
     * Identifies the question by option A's text, which AskActivity shows as "A : " plus the first
     * title. If two questions shared a first title, the earlier one in the file would be returned.
     */
    private AskModel shown() {
        for (AskModel model : models) {
            if (activity.optionA.getText().toString().equals("A : " + model.getSelection().get(0).getTitle())) {
                return model;
            }
        }
        throw new AssertionError("question not in game1.json: " + activity.tvQuestion.getText());
    }

    /**
     * Maps 0 to 3 onto options A to D; any other index throws ArrayIndexOutOfBoundsException.
     */
    private TextView option(int index) {
        return new TextView[]{activity.optionA, activity.optionB, activity.optionC, activity.optionD}[index];
    }

    private void click(int id) {
        click(activity.findViewById(id));
    }

    /**
     * performClick calls the listener at once; idling afterwards runs whatever that listener
     * posted.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private void assertCounters(String right, String wrong) {
        assertEquals(right, activity.update_right.getText().toString());
        assertEquals(wrong, activity.update_wrong.getText().toString());
    }

    /**
     * Compares the resource id that the background was created from, read through its Robolectric
     * shadow, instead of comparing pixels.
     */
    private static void assertBackground(View view, int resId) {
        assertEquals(resId, shadowOf(view.getBackground()).getCreatedFromResId());
    }
}

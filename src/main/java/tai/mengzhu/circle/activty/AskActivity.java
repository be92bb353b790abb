/*
 * Runs a four-option quiz. initViews parses game1.json into AskModel entries, converts each to a
 * QueEntity with its answer index turned into a letter, shuffles them and shows the first. An
 * option tap records the pick in answers, bumps the right or wrong counter and locks the options.
 * tvPre and tvNext move questionIndex through the shuffled list, and showCurrentQuestion redraws
 * from scratch, replaying any stored pick without scoring it again. Question text is HTML, and its
 * images load asynchronously through HtmlImageGetter.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zhasgi.sheng.llks.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.AskModel;
import tai.mengzhu.circle.entity.QueEntity;
import tai.mengzhu.circle.util.JsonFileReader;

@SuppressLint("NonConstantResourceId")
public class AskActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    QMUIAlphaTextView optionA;
    @BindView(R.id.optionB)
    QMUIAlphaTextView optionB;
    @BindView(R.id.optionC)
    QMUIAlphaTextView optionC;
    @BindView(R.id.optionD)
    QMUIAlphaTextView optionD;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    @BindView(R.id.cl)
    ConstraintLayout cl;

    /**
     * The question on screen. showAnswer, showQuestionText and the option setters all read it, so
     * showCurrentQuestion assigns it before anything else.
     */
    private QueEntity currentQuestion;
    private List<QueEntity> questions = new ArrayList<>();
    /**
     * Position in the shuffled questions list, not a question ID; 0 is the first question shown.
     */
    private int questionIndex = 0;
    // question ID -> option letter the user picked
    private final Map<Integer, String> answers = new HashMap<>();

    /**
     * Running tallies written to update_wrong and update_right. They only grow, because revisited
     * questions are replayed without scoring.
     */
    private int wrongCount = 0;
    private int rightCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("游戏知识答题");
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        bindOptionClicks();
        // Reads the bundled JSON as a list of AskModel; Gson needs the TypeToken to know the List
        // element type at runtime.
        List<AskModel> askModels = new Gson().fromJson(JsonFileReader.read("game1.json"),
                new TypeToken<List<AskModel>>() {
                }.getType());
        List<QueEntity> data = new ArrayList<>();
        for (AskModel askModel : askModels) {
            QueEntity question = new QueEntity();
            question.ID = askModel.getId();
            question.img = askModel.getImg();
            question.Question = askModel.getQuestion();
            // Expects at least four selection entries per model; a shorter list makes get throw
            // before any question is shown.
            question.An1 = askModel.getSelection().get(0).getTitle();
            question.An2 = askModel.getSelection().get(1).getTitle();
            question.An3 = askModel.getSelection().get(2).getTitle();
            question.An4 = askModel.getSelection().get(3).getTitle();
            // Stores the correct answer as a letter so it compares directly with the letter each
            // option handler passes to showAnswer.
            question.AnswerTrue = answerLetter(askModel.getAnswer());
            data.add(question);
        }
        setQuestions(data);
        showBannerAds(bannerView, bannerView2);
    }


    /**
     * Maps a 0-based answer index to its option letter, for example 2 gives "C"; any value outside
     * 0 to 3 gives null.
     */
    private String answerLetter(int answer) {
        if (answer == 0) {
            return "A";
        } else if (answer == 1) {
            return "B";
        } else if (answer == 2) {
            return "C";
        } else if (answer == 3) {
            return "D";
        }
        return null;
    }

    private void bindOptionClicks() {
        optionA.setOnClickListener(this::onOptionAClick);
        optionB.setOnClickListener(this::onOptionBClick);
        optionC.setOnClickListener(this::onOptionCClick);
        optionD.setOnClickListener(this::onOptionDClick);
    }

    // Records the choice, highlights the correct option and marks a wrong pick.
    private void showAnswer(String choice, boolean updateRecord) {
        // Keyed by ID rather than index, so the pick survives moving around the shuffled order.
        answers.put(currentQuestion.ID, choice);
        boolean yes = currentQuestion.AnswerTrue.equalsIgnoreCase(choice);
        // Only a fresh click scores; the replay from showCurrentQuestion passes false so
        // revisiting a question does not count it twice.
        if (updateRecord)
            updateScore(yes);
        setOptionsEnabled(false);
        // The correct option always gets the selected background. For example, with answer B and
        // pick D, B is highlighted, D gets the other background and wrongCount rises by one.
        switch (currentQuestion.AnswerTrue) {
            case "A":
                optionA.setBackgroundResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                optionB.setBackgroundResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                optionC.setBackgroundResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                optionD.setBackgroundResource(R.mipmap.subject_item_double_sel);
                break;
        }
        // A wrong pick is marked in addition to the correct option, so both stay visible.
        if (!yes) {
            switch (choice) {
                case "A":
                    optionA.setBackgroundResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    optionB.setBackgroundResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    optionC.setBackgroundResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    optionD.setBackgroundResource(R.mipmap.subject_item_double_nor);
                    break;
            }
        }
    }

    /**
     * Each option handler passes its own letter with scoring on. The options stay disabled until
     * showCurrentQuestion reaches a question with no stored answer.
     */
    private void onOptionAClick(View view) {
        showAnswer("A", true);
        setOptionsEnabled(false);
    }

    private void onOptionBClick(View view) {
        showAnswer("B", true);
        setOptionsEnabled(false);
    }

    private void onOptionCClick(View view) {
        showAnswer("C", true);
        setOptionsEnabled(false);
    }

    private void onOptionDClick(View view) {
        showAnswer("D", true);
        setOptionsEnabled(false);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void setQuestions(List<QueEntity> list) {
        questions = list;
        // Shuffles the list in place, so the order differs between launches and questionIndex
        // counts in this shuffled order. An empty list makes the get in showCurrentQuestion throw.
        Collections.shuffle(questions);
        showCurrentQuestion();
    }


    private void setOptionsEnabled(boolean enabled) {
        optionA.setEnabled(enabled);
        optionB.setEnabled(enabled);
        optionC.setEnabled(enabled);
        optionD.setEnabled(enabled);
    }

    @SuppressLint("SetTextI18n")
    private void updateScore(boolean yes) {
        if (yes) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");

        }
    }

    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        // Parses the question as HTML. Each img tag is resolved through HtmlImageGetter, whose
        // drawables fill in later.
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new HtmlImageGetter(), null));
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentQuestion() {
        Log.d("AskActivity", "showCurrentQuestion: " + questionIndex);
        currentQuestion = questions.get(questionIndex);
        // Hides the image view when the question has no image URL; otherwise Glide loads the
        // image, showing the launcher icon until it arrives.
        if (TextUtils.isEmpty(currentQuestion.img)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            Glide.with(context).load(currentQuestion.img).placeholder(R.mipmap.ic_launcher).into(img);
        }

        // Resets every option background and selection so highlights from the previous question do
        // not carry over; showAnswer below then reapplies this question's result if it was
        // answered.
        optionA.setBackgroundResource(R.mipmap.bg_option);
        optionB.setBackgroundResource(R.mipmap.bg_option);
        optionC.setBackgroundResource(R.mipmap.bg_option);
        optionD.setBackgroundResource(R.mipmap.bg_option);

        optionA.setSelected(false);
        optionB.setSelected(false);
        optionC.setSelected(false);
        optionD.setSelected(false);

        // An already answered question is shown with its result and stays locked
        if (answers.containsKey(currentQuestion.ID)) {
            showAnswer(answers.get(currentQuestion.ID), false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }
        showQuestionText();

        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        // Option C is always shown, while D is hidden when An4 is empty or null.
        optionC.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
        }
    }

    @Override
    protected void nextQuestion() {
        super.nextQuestion();
        questionIndex++;
        showCurrentQuestion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views through
        // AskActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        int position = questionIndex;
        switch (view.getId()) {
            case R.id.tvPre:
                if (position == 0) {
                    Toast.makeText(context, "已经是第一题了", Toast.LENGTH_SHORT).show();
                    return;
                }
                position--;

                break;
            case R.id.tvNext:
                if (position == questions.size() - 1) {
                    Toast.makeText(context, "已经是最后一题了", Toast.LENGTH_SHORT).show();
                    return;
                }
                position++;
                break;
            default:
                return;
        }
        questionIndex = position;
        showCurrentQuestion();
    }

    // Loads images referenced in the question HTML and refreshes the text once they arrive.
    private class HtmlImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // Returns an empty LevelListDrawable at once, because Html.fromHtml needs a drawable
            // synchronously; the bitmap is added to it when Glide delivers.
            LevelListDrawable levelDrawable = new LevelListDrawable();
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), resource);
                        levelDrawable.addLevel(1, 1, bitmapDrawable);
                        // Sizes the image as a 100dp square and switches to level 1, the level
                        // that holds the bitmap.
                        levelDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 100), QMUIDisplayHelper.dp2px(context, 100));
                        levelDrawable.setLevel(1);
                        tvQuestion.invalidate();
                        // Setting the same text again makes the TextView lay out anew, so it picks
                        // up the drawable's new bounds.
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }
            });
            return levelDrawable;
        }
    }
}

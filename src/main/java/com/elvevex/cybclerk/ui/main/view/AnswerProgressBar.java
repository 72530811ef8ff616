/*
 * Custom LinearLayout that runs a timed quiz: it shows each question with its position and total,
 * and a progress bar counts down that question's answer time. When a timer ends, the next question
 * starts by itself. After the last one the callback's onAllAnswered fires. Detaching from the
 * window cancels the running timer and rewinds the index, so reattaching replays the interrupted
 * question from full time.
 */
package com.elvevex.cybclerk.ui.main.view;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.bean.main.AnswerBean;

import java.util.List;

public class AnswerProgressBar extends LinearLayout {

    private Context context;
    private List<AnswerBean> answers;
    private AnswerBean currentAnswer;
    /**
     * Non-null only while a question's countdown is running; onDetachedFromWindow uses this to
     * decide whether there is a question to resume.
     */
    CountDownTimer countDownTimer;
    /**
     * Set on detach when a timer was running, and consumed on the next attach.
     */
    private boolean resumeOnAttach = false;

    private AnswerProgressBar.AnswerProgressBarCallback callback;

    @BindView(R.id.tv_question)
    TextView tvQuestion;

    @BindView(R.id.progress_count_down)
    ProgressBar progressCountDown;

    /**
     * Index of the next question to show. After showNextQuestion it is one past the question on
     * screen, which is also that question's 1-based number.
     */
    private int index = 0;  // 回答到第几个问题

    /**
     * 数字越大，进度刷新频率越低
     */
    public int tickInterval = 1000;

    public AnswerProgressBar(Context context) {
        super(context);
        init(context);
    }

    public AnswerProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AnswerProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout into this view; the child views are bound later, in onFinishInflate.
        LinearLayout.inflate(context, R.layout.layout_answer_progress_bar, this);
        this.context = context;
    }

    /**
     * Only stores the list and previews question 1 with a full bar of 10. It neither starts a
     * timer nor moves index, so the first showNextQuestion shows that question again, with its own
     * timing.
     */
    public AnswerProgressBar setAnswers(List<AnswerBean> answers) {
        this.answers = answers;
        // Views are null until ButterKnife binds them, so before that only the list is stored.
        if (progressCountDown != null && tvQuestion != null) {
            progressCountDown.setMax(10);  // 在onFinishInflate()之后调用才有用
            progressCountDown.setProgress(10);
            if (this.answers != null && this.answers.size() != 0) {
                currentAnswer = answers.get(0);
                tvQuestion.setText(context.getString(
                        R.string.question_content_split,
                        1,  // 默认从第一个问题开始回答
                        this.answers.size(),
                        currentAnswer.getQuestionContent()));
            }
        }
        return this;
    }

    public AnswerProgressBar setCallback(AnswerProgressBarCallback callback) {
        this.callback = callback;
        return this;
    }

    public void showNextQuestion() {
        // A null or empty list does nothing, and onAllAnswered is never called.
        if (answers == null || answers.size() == 0)
            return;
        // Reached once every question has been shown; with 3 answers, the call after the third
        // timer ends finds index 3 and finishes.
        if (index >= answers.size()) {
            callback.onAllAnswered();
            return;
        }
        currentAnswer = answers.get(index);
        // Bar max and progress are in milliseconds: an answer time of 5 gives 5000 ms and a 50 ms
        // tick, so the bar runs down from 5000 in about 100 steps.
        long countDownInterval = currentAnswer.getAnswerTime() * 1000;
        // 每个设置100下，过渡的时候，一步步的从右边到左边切换，不然一闪切完了
        tickInterval = (int) (countDownInterval / 100);
        progressCountDown.setMax((int) countDownInterval);
        progressCountDown.setProgress((int) countDownInterval);
        index++;  // 计数也下一个位置
        tvQuestion.setText(context.getString(
                R.string.question_content_split,
                index,
                answers.size(),
                currentAnswer.getQuestionContent()));
        countDownTimer = new CountDownTimer(countDownInterval, tickInterval) {
            @Override
            public void onTick(long l) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Animated progress needs API 24 (N); older versions jump straight to the
                    // value.
                    progressCountDown.setProgress((int) l, true);
                } else {
                    progressCountDown.setProgress((int) l);
                }
            }

            @Override
            public void onFinish() {
                // Cleared before moving on, so a detach after the last question does not rewind
                // index.
                countDownTimer = null;
                showNextQuestion();  // 时间到了，就下一个，下个可以在里面拿
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds tvQuestion and progressCountDown through AnswerProgressBar_ViewBinding; setAnswers
        // and showNextQuestion need these views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only a question interrupted by detach, never starts a fresh quiz.
        if (resumeOnAttach) {
            resumeOnAttach = false;
            showNextQuestion();  // 重新开始被中断的问题
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            // Undoes the increment from showNextQuestion: if question 2 was running, index goes
            // from 2 to 1, and reattaching replays question 2 from full time.
            index--;  // 重新附加时从当前问题重新开始
            resumeOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Tells the owner when the last question's timer has finished.
     */
    public interface AnswerProgressBarCallback {

        void onAllAnswered();
    }
}

/*
 * Shows one comment as a header and its replies as a list, and lets the user reply either to the
 * comment or to a tapped reply. getRequestParams reads the comment id and list position from the
 * intent and sends commentId to the reply-list endpoint. updateNoNetView loads the header through
 * GraphicCommentsDetailPresenter. replyToCommentId picks the send target: 0 means the main
 * comment, and any other value is the tapped reply. When the presenter calls onGraphicEmpty, the
 * list and header reload, the target resets and CommentAddedEvent carries the position back.
 */
package com.elvevex.cybclerk.ui.social;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.base.BaseRecycleViewActivity;
import com.elvevex.cybclerk.base.BaseRecycleViewAdapter;
import com.elvevex.cybclerk.bean.social.GraphicCommentsBean;
import com.elvevex.cybclerk.ui.social.adapter.GraphicReplyAdapter;
import com.elvevex.cybclerk.ui.social.presenter.GraphicCommentsDetailPresenter;
import com.elvevex.cybclerk.ui.social.view.EditCommentDialog;
import com.elvevex.cybclerk.utils.DateUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.CommentAddedEvent;
import social.GraphicCommentsListener;

public class GraphicCommentsDetailActivity extends BaseRecycleViewActivity<GraphicCommentsBean>
        implements GraphicCommentsListener, EditCommentDialog.SendListener {

    GraphicCommentsDetailPresenter detailPresenter;
    ImageView headImage;
    TextView nickNameText, locationText, contentText, timeText, commentCountText;
    CheckBox likeCheckBox;
    EditCommentDialog commentDialog;
    /**
     * Stays 0 until getRequestParams reads it from the intent; loadDetail and onSend both use it.
     */
    int commentId;
    /**
     * Index of this comment in the launching list, used only in CommentAddedEvent.
     */
    int position;
    /**
     * 0 sends to the main comment, and a nonzero value holds the id of the reply being answered.
     */
    int replyToCommentId;
    @BindView(R.id.llBottomLay)
    protected LinearLayout llBottomLay;

    /**
     * Both extras are read with a default of 0 if they are missing.
     */
    public static void start(Context context, int commentId, int position) {
        Intent intent = new Intent(context, GraphicCommentsDetailActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @OnClick({R.id.llBottomLay})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.llBottomLay:
                // The bottom bar always targets the main comment and clears any earlier reply
                // choice.
                replyToCommentId = 0;
                showCommentDialog(getString(R.string.comments_write_hint), null);
                commentDialog.show();
                break;
        }
    }

    @Override
    public void onGraphicComments(GraphicCommentsBean bean) {
        nickNameText.setText(bean.getNickName());
        helper.loadRoundedImage(bean.getHeadImg(), headImage, 0, 5);
        contentText.setText(bean.getCommentContent());
        locationText.setText(bean.getProvinceText() + " " + bean.getCityText());
        // createDate is parsed with the seconds format and then shown as a relative time.
        timeText.setText(DateUtils.formatRelativeTime(DateUtils.parseDate(bean.getCreateDate(), DateUtils.secondFormat)));
        likeCheckBox.setText(String.valueOf(bean.getContentTotalLikeCount()));
        commentCountText.setText(String.valueOf(bean.getContentTotalCommentCount()));
    }

    /**
     * Creates the dialog once and reuses it after that. Each call replaces the hint and content,
     * and callers show the dialog themselves.
     */
    public void showCommentDialog(String hint, String content) {
        if (commentDialog == null) {
            commentDialog = EditCommentDialog.create(this).setOnSendListener(this);
        }
        commentDialog.setHint(hint);
        commentDialog.setContent(content);
    }

    @Override
    protected void initData() {
        super.initData();
        setEmptyText(getString(R.string.comments_empty));
        detailPresenter = new GraphicCommentsDetailPresenter(this);
    }

    @Override
    protected void updateNoNetView() {
        super.updateNoNetView();
        // loadDetail gets whatever commentId holds, which is 0 until getRequestParams has run.
        detailPresenter.loadDetail(commentId);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        setTitleRes(R.string.title_graphic_comments_detail);
    }

    @Override
    protected View getHeaderView() {
        headerView = getLayoutInflater().inflate(R.layout.header_graphic_comments, rvList, false);
        headImage = headerView.findViewById(R.id.iv_social_head);
        nickNameText = headerView.findViewById(R.id.tv_social_nick);
        locationText = headerView.findViewById(R.id.tv_social_location);
        contentText = headerView.findViewById(R.id.tv_social_content);
        timeText = headerView.findViewById(R.id.tv_social_time);
        likeCheckBox = headerView.findViewById(R.id.cb_social_like);
        commentCountText = headerView.findViewById(R.id.tv_social_comment_count);
        return headerView;
    }

    @Override
    protected BaseRecycleViewAdapter<GraphicCommentsBean> createAdapter() {
        return new GraphicReplyAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        GraphicCommentsBean bean = (GraphicCommentsBean) adapter.getItem(position);
        // A null item is ignored, so no dialog opens.
        if (bean == null) return;
        replyToCommentId = bean.getCommentId();
        showCommentDialog(getString(R.string.comments_reply_hint,bean.getNickName()), null);
        commentDialog.show();
    }

    @Override
    protected String getRequestUrl() {
        return "AppBbsReply/GetReplyList";
    }

    @Override
    protected Map<String, Object> getRequestParams() {
        // Reading the intent here sets commentId and position for the other methods once the first
        // request is built; params is the inherited map.
        commentId = getIntent().getIntExtra("commentId", 0);
        position = getIntent().getIntExtra("position",0);
        params.put("commentId", commentId);
        return params;
    }

    @Override
    protected Class<GraphicCommentsBean> getDataClass() {
        return GraphicCommentsBean.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_graphic_comments_detail;
    }

    @Override
    public void onSend(String content) {
        // For example, tapping a reply with id 57 sends the text to 57, while the bottom bar
        // leaves the value at 0 so the text goes to commentId.
        if (replyToCommentId != 0){
            detailPresenter.submitComment(replyToCommentId,content);
        }else {
            detailPresenter.submitComment(commentId,content);
        }
    }

    @Override
    public void onGraphicEmpty() {
        // Reloads the replies and the header counts, points the dialog back at the main comment,
        // and tells the launching list which position changed.
        onRefresh();
        detailPresenter.loadDetail(commentId);
        replyToCommentId = 0;
        showCommentDialog(getString(R.string.comments_write_hint),null);
        EventBus.getDefault().post(new CommentAddedEvent(position));
    }
}

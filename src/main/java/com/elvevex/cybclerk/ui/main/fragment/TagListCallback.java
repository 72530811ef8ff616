/*
 * Receives the user's current push tags and, when they differ from the UserBean's tags, deletes
 * them all and chains to TagSetCallback to add the user's tags.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.utils.LogUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

import java.util.Arrays;
import java.util.List;

class TagListCallback implements TagManager.TagListCallBack {
    /**
     * Both fields are read again by TagSetCallback after the deletion.
     */
    final UserBean bean;
    final PushAgent agent;

    TagListCallback(NewHomeFragment fragment, UserBean bean, PushAgent agent) {
        this.bean = bean;
        this.agent = agent;
    }

    @Override
    public void onMessage(final boolean isSuccess, final List<String> message) {
        LogUtils.log("walle", "标签获取：isSuccess：-------->  " + isSuccess + "----message------>" + message.toString());
        // Arrays.equals compares in order, so ["a","b"] against ["b","a"] still counts as
        // different and triggers a delete and re-add.
        if (!Arrays.equals(message.toArray(new String[0]), bean.getTag())) {
            // 标签不相同 全部删除标签
            agent.getTagManager().deleteTags(new TagSetCallback(this), message.toArray(new String[0]));
        }
    }
}

/*
 * First step of the push tag sync. It gets the device's current tags and compares them with the
 * user bean's tags. If they differ, it deletes all current tags and hands over to
 * TagDeleteCallback, which then adds the bean's tags.
 */
package com.elvevex.cybclerk.ui.main;

import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.utils.LogUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

import java.util.Arrays;
import java.util.List;

class TagSyncCallback implements TagManager.TagListCallBack {


    final UserBean bean;
    final PushAgent agent;

    TagSyncCallback(MainActivity mainActivity, UserBean bean, PushAgent agent) {
        this.bean = bean;
        this.agent = agent;
    }

    @Override
    public void onMessage(boolean isSuccess, List<String> result) {

        LogUtils.log("walle", "标签获取：isSuccess：-------->  " + isSuccess + "----message------>" + result.toString());

        // The result is turned into an array so that it can be compared with bean.getTag() using
        // Arrays.equals.
        String[] tags = result.toArray(new String[result.size()]);

        String[] serverTags = bean.getTag();

        // Arrays.equals compares element by element in order, so the same tags in a different
        // order still trigger the delete and re-add.
        if (!Arrays.equals(tags, serverTags)) {

            // Every tag that was fetched is deleted, not only the ones missing from the bean.
            agent.getTagManager().deleteTags(new TagDeleteCallback(this), tags);

        }
    }
}

/*
 * Handles the device's current push tag list. When it differs from the user's tags, all old tags
 * are deleted and TagDeleteCallback then adds the user's tags. The UserBean and PushAgent kept
 * here are what TagDeleteCallback reads through its owner.
 */
package com.elvevex.cybclerk.ui.main.fragment;

import com.elvevex.cybclerk.bean.login.UserBean;
import com.elvevex.cybclerk.utils.LogUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

import java.util.Arrays;
import java.util.List;

class HomeTagListCallback implements TagManager.TagListCallBack {

    final UserBean bean;
    final PushAgent agent;

    HomeTagListCallback(HomeFragment homeFragment, UserBean bean, PushAgent agent) {
        this.bean = bean;
        this.agent = agent;
    }

    @Override
    public void onMessage(boolean isSuccess, List<String> result) {
        LogUtils.log("walle", "标签获取：isSuccess：-------->  " + isSuccess + "----message------>" + result.toString());

        String[] oldTags = result.toArray(new String[]{});
        // Arrays.equals compares in order, so the same tags in another order still count as
        // different and start the delete-then-add steps.
        if (!Arrays.equals(oldTags, bean.getTag())) {
            // 先删除再添加
            agent.getTagManager().deleteTags(new TagDeleteCallback(this), oldTags);
        }
    }
}

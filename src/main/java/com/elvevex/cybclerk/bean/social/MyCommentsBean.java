package com.elvevex.cybclerk.bean.social;

//我的评论实体类
public class MyCommentsBean {
}

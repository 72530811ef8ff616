package com.elvevex.cybclerk.bean.social;

//我的点赞实体类
public class MyPraiseBean {
}

package com.elvevex.cybclerk.bean.social;

//我关注的人实体类
public class MyFocusPeopleBean {
}

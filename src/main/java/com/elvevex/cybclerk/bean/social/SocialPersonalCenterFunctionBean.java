package com.elvevex.cybclerk.bean.social;

//社交个人中心功能界面bean
public class SocialPersonalCenterFunctionBean {
}

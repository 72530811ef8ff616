package com.elvevex.cybclerk.bean.publicity;

// 主题 Tab Bean
public class MaterialThematicTabBean {

}

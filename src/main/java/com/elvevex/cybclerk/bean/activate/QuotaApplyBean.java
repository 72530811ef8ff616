package com.elvevex.cybclerk.bean.activate;

/**
 * 配额申请
 */
public class QuotaApplyBean  {
}

package com.sws.yindui.chat.bean;

/**
 * The answer of drawGoods (a new user gift drawn); its callers read no field of it.
 */
public class NewGiftGetBean {
}

package com.callerex.skwy.game.bean;

public class GameMatchBean {
}

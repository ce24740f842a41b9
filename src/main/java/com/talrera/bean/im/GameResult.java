package com.talrera.bean.im;

/**
 * The result of the current round as the room keeps it: its flow and whether the doll was caught.
 */
public class GameResult {

    public String flow;
    public boolean hit;
}

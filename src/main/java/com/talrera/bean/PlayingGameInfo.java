package com.talrera.bean;

import java.io.Serializable;

/**
 * Answer of the game flow check (checkGameFlow). The request is declared but no screen sends it,
 * so it carries no fields.
 */
public class PlayingGameInfo implements Serializable {
}

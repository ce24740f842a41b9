package com.talrera.bean;

import java.io.Serializable;

/**
 * The home page animation the app keeps in MyContext.mHomeAnimation. Nothing reads its contents,
 * so it carries no fields.
 */
public class HomeAnimation implements Serializable {
}

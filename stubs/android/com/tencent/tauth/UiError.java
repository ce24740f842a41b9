// Stand-in for the QQ open SDK (com.tencent.tauth, not served by any registry): only the members this app calls.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;
}

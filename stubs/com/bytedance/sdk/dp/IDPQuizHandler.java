// Stand-in for the content SDK's quiz handler: takes the chosen option.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int option);
}

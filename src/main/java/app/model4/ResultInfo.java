/*
 * Plain holder for a result code, retry count, message and detail.
 */
package app.model4;

public class ResultInfo {
    public int code;
    public int retries;
    public String message;
    public String detail;
}

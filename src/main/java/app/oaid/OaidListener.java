/*
 * Result of an OAID (open anonymous device identifier) lookup.
 */
package app.oaid;

public interface OaidListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}

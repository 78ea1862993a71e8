/*
 * Holds a name, type, version, payload bytes, IV and key, and serializes them by copying each
 * field into a PayloadBuilder, calling build and returning toBytes. Signature, extra header and
 * trailer are optional: they are copied only when non-null. No shown code assigns them, so after
 * either constructor they stay null and are skipped. The no-argument constructor leaves every
 * field unset, so encode then passes nulls and zeros to the builder.
 */
package app.secure.payload;

import com.vivo.secboxsdk.SecBoxCipherException;

public final class EncryptedPayload {
    public EncryptedPayload() {
    }

    private byte[] signature;
    private int version;
    private int type;
    private byte[] trailer;
    private byte[] key;
    private String name;
    private byte[] iv;
    private byte[] extraHeader;
    private byte[] payload;

    public EncryptedPayload(String name, int type, int version, byte[] payload, byte[] iv, byte[] key) {
        this.type = type;
        this.version = version;
        this.payload = payload;
        this.name = name;
        this.iv = iv;
        this.key = key;
    }

    public final byte[] encode() throws SecBoxCipherException {
        PayloadBuilder builder = new PayloadBuilder((byte) 0);
        builder.setType(type);
        builder.setVersion(version);
        builder.setPayload(payload);
        builder.setName(name);
        builder.setName(name);
        builder.setIv(iv);
        builder.setKey(key);
        if(signature != null){
            builder.setSignature(signature);
        }
        if(extraHeader != null){
            builder.setExtraHeader(extraHeader);
        }
        if(trailer != null){
            builder.setTrailer(trailer);
        }
        builder.build();
        return builder.toBytes();
    }
}

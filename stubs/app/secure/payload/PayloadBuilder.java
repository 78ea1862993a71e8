/*
 * Stand-in for the vivo security box SDK's payload writer that app.secure.payload.EncryptedPayload fills:
 * build() lays the header fields and byte blocks out, each block behind its length, after a format byte.
 */
package app.secure.payload;

import com.vivo.secboxsdk.SecBoxCipherException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class PayloadBuilder {
    private final byte format;
    private int type;
    private int version;
    private String name;
    private byte[] payload;
    private byte[] iv;
    private byte[] key;
    private byte[] signature;
    private byte[] extraHeader;
    private byte[] trailer;
    private byte[] bytes;

    public PayloadBuilder(byte format) {
        this.format = format;
    }

    public void setType(int type) { this.type = type; }
    public void setVersion(int version) { this.version = version; }
    public void setName(String name) { this.name = name; }
    public void setPayload(byte[] payload) { this.payload = payload; }
    public void setIv(byte[] iv) { this.iv = iv; }
    public void setKey(byte[] key) { this.key = key; }
    public void setSignature(byte[] signature) { this.signature = signature; }
    public void setExtraHeader(byte[] extraHeader) { this.extraHeader = extraHeader; }
    public void setTrailer(byte[] trailer) { this.trailer = trailer; }

    public void build() throws SecBoxCipherException {
        if (payload == null) {
            throw new SecBoxCipherException("no payload");
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(buffer)) {
            out.writeByte(format);
            out.writeInt(type);
            out.writeInt(version);
            for (byte[] block : new byte[][]{name == null ? null : name.getBytes(StandardCharsets.UTF_8),
                    extraHeader, iv, key, payload, signature, trailer}) {
                out.writeInt(block == null ? -1 : block.length);
                if (block != null) out.write(block);
            }
        } catch (IOException e) {
            throw new SecBoxCipherException(e.getMessage());
        }
        bytes = buffer.toByteArray();
    }

    public byte[] toBytes() {
        return bytes;
    }
}

/*
 * ID3 PRIV frame holding an owner string and raw data bytes. Equality and hashing compare the
 * owner and the byte contents, while toString shows only the id and owner.
 */
package unnamed;

import java.util.Arrays;

public final class PrivateFrame extends Id3Frame {

    public final String owner;

    public final byte[] data;

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrivateFrame privateFrame = (PrivateFrame) obj;
        return this.owner.equals(privateFrame.owner) && Arrays.equals(this.data, privateFrame.data);
    }

    @Override
    public final int hashCode() {
        // Built from the same two values equals compares, so equal frames always share a hash
        // code.
        return Arrays.hashCode(this.data) + Hashing.combine(527, 31, this.owner);
    }

    @Override
    public final String toString() {
        return this.id + ": owner=" + this.owner;
    }
}

/*
 * Filters items and relays demand to a source: transform drops null items and, when the source's
 * 2048 flag bit is set, blocklisted payloads; request passes the count and subscriber to
 * Emitter.emit with the source's buffer.
 */
package unnamed;

public final class CastFilter implements Transformer, Requester {
    public final ItemSource source;

    public CastFilter(ItemSource itemSource) {
        this.source = itemSource;
    }

    @Override // unnamed.Transformer
    public Object transform(Object value) {
        Item item = (Item) value;
        if (item == null) {
            return null;
        }
        if ((this.source.flags & 2048) != 0 && Blocklist.contains(item.payload)) {
            return null;
        }
        return item;
    }

    @Override // unnamed.Requester
    public void request(long count, Subscriber subscriber) {
        Emitter.emit(count, subscriber, this.source.buffer);
    }
}

/*
 * An immutable row of the Purchase table, with one field for each column in the schema's order.
 */
package app.flow;

/**
 * One row of the Purchase table.
 */
public final class PurchaseRecord {
    public final String purchaseToken;
    public final String sku;
    /**
     * The purchase_time INTEGER column maps to a long.
     */
    public final long purchaseTime;
    public final String orderId;
    /**
     * The only field whose column the schema lets be null.
     */
    public final String jwt;
    public final int flags;

    public PurchaseRecord(String purchaseToken, String sku, long purchaseTime, String orderId, String jwt,
            int flags) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }
}

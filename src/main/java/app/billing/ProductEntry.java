/*
 * Immutable record of a product's id, name and integer type; billing code matches purchases
 * against it by id.
 */
package app.billing;

/** (productId, productName, type) */
public final class ProductEntry {
    public final String productId;
    public final String productName;
    public final int type;

    public ProductEntry(String productId, String productName, int type) {
        this.productId = productId;
        this.productName = productName;
        this.type = type;
    }
}

/*
 * Immutable value holding the image edge, the request edge and the input and output format codes
 * of a capture output. Equality, hashing and the string form all compare by value over these four
 * fields in that order, so instances can be used as map keys or compared across implementations of
 * AnalyticsHolder.Output.
 */
package app.camera.task;

public final class CaptureOutputConfig
extends AnalyticsHolder.Output {
    public final pipeline.Edge<androidx.camera.core.ImageProxy> imageEdge;
    public final int inputFormat;
    public final int outputFormat;
    public final pipeline.Edge<AppOpenPaidListener> requestEdge;

    public CaptureOutputConfig(pipeline.Edge<androidx.camera.core.ImageProxy> imageEdge, pipeline.Edge<AppOpenPaidListener> requestEdge, int inputFormat, int outputFormat) {
        this.imageEdge = imageEdge;
        this.requestEdge = requestEdge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        // Null and types that are not an Output fall through and return false.
        if (object instanceof AnalyticsHolder.Output) {
            AnalyticsHolder.Output output = (AnalyticsHolder.Output)object;
            // Values are read through the Output getters, so an instance of another Output
            // implementation with equal edges and formats counts as equal. Edges are compared with
            // equals and formats with ==.
            if (!this.imageEdge.equals(output.getImageEdge()) || !this.requestEdge.equals(output.getRequestEdge()) || this.inputFormat != output.getInputFormat() || this.outputFormat != output.getOutputFormat()) {
                bl = false;
            }
            return bl;
        }
        return false;
    }

    @Override
    public final pipeline.Edge<androidx.camera.core.ImageProxy> getImageEdge() {
        return this.imageEdge;
    }

    @Override
    public final int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    public final int getOutputFormat() {
        return this.outputFormat;
    }

    @Override
    public final pipeline.Edge<AppOpenPaidListener> getRequestEdge() {
        return this.requestEdge;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, the same multiplier applied between fields. Each field is folded in
        // order with XOR then multiply, and int overflow simply wraps. Because of this, swapping
        // the two format values usually changes the hash.
        return (((this.imageEdge.hashCode() ^ 0xF4243) * 1000003 ^ this.requestEdge.hashCode()) * 1000003 ^ this.inputFormat) * 1000003 ^ this.outputFormat;
    }

    @Override
    public final String toString() {
        // With formats 1 and 2 this gives Out{imageEdge=<edge>, requestEdge=<edge>, inputFormat=1,
        // outputFormat=2}.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Out{imageEdge=");
        stringBuilder.append(this.imageEdge);
        stringBuilder.append(", requestEdge=");
        stringBuilder.append(this.requestEdge);
        stringBuilder.append(", inputFormat=");
        stringBuilder.append(this.inputFormat);
        stringBuilder.append(", outputFormat=");
        stringBuilder.append(this.outputFormat);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

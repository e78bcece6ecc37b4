/*
 * Callback that receives timestamped rotation samples and a flush request.
 */
package unnamed;

public interface SensorDataListener {
    void onSample(long timestamp, float[] rotation);

    void flush();
}

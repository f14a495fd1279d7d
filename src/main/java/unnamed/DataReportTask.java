/*
 * Sends a data report request through the client's service on whatever thread runs this task, and
 * stores the reply in the static ApdidClient.lastResult.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

/** Reports a request to the client's service and publishes the answer in ApdidClient.lastResult. */
public final class DataReportTask implements Runnable {
    private final ApdidClient client;
    private final DataReportRequest request;

    public DataReportTask(ApdidClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            ApdidClient.lastResult = client.service.reportData(request);
        } catch (Throwable t) {
            Logger.logError(t);
        }
    }
}

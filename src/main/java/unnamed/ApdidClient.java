/*
 * Couples a report service with a static, volatile last result, so a result written on one thread
 * is visible to readers on other threads.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** The apdid report client: its report service and the result its last report published. */
public final class ApdidClient {
    public static volatile DataReportResult lastResult;
    public final DataReportService service;

    public ApdidClient(DataReportService service) {
        this.service = service;
    }
}

// Stand-in for the tscenter data report server, which can't be had: it answers from the request.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;

public class DataReportService {
    /** Succeeds for a request with biz data; the result data are its biz data and device data. */
    public DataReportResult reportData(DataReportRequest request) {
        DataReportResult result = new DataReportResult();
        result.success = request.bizData != null;
        result.resultCode = request.bizType;
        HashMap<String, String> data = new HashMap<>();
        if (request.bizData != null) data.putAll(request.bizData);
        if (request.deviceData != null) data.putAll(request.deviceData);
        result.resultData = data;
        return result;
    }
}

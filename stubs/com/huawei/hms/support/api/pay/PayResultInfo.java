// Stand-in for the Huawei HMS pay result (the stand-in's pay never succeeds, so none is filled).
package com.huawei.hms.support.api.pay;

public class PayResultInfo {
}

/*
 * Tests the exchange pay path. exchange initialises the SDK, sends the order to CallExchangeItem
 * and returns the single pay result event. An order without bill_number must be refused with the
 * reason incomplete pay info.
 */
package cn.ralrara.best.sdk.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

import cn.ralrara.best.sdk.android.RalraRaEvent.EventType;
import cn.ralrara.best.sdk.android.huaweidj.MainActivity;

/** Pay through the channel's own pay (exchange): the rule before the HMS pay. */
public class SdkRulesTest extends SdkTestSupport {

    private static RalraRaData.BaseData exchange(MainActivity game, RalraRaData.BaseData order) {
        List<RalraRaData.BaseData> results = listen(EventType.AND_EVENT_PAY_RESULT);
        RalraRaHelper.CallInitSDK(game, "");
        idle();
        game.CallExchangeItem(order.DataToString());
        idle();
        // Exactly one result: the refusal ends the call with no second event.
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void anOrderWithoutBillNumberIsRefusedBeforePaying() {
        RalraRaData.BaseData order = new RalraRaData.BaseData();
        order.SetData("real_price", "600");
        RalraRaData.BaseData result = exchange(launch(), order);
        assertEquals("incomplete pay info", result.GetData("pay_result_reason"));
    }
}

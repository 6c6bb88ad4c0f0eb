/*
 * Feeds a fixed tariffs body to PurchaseOffersParser and checks which tariff and periods become
 * the plan offers, the purchase path built for each offer, and the rouble text made from kopecks.
 * A body whose sales mode is not "tariffs", or one that is not JSON, gives null rather than
 * offers.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plans card's offers from the tariffs body: trial tariffs are left out, the current tariff
 * gives the month and year, the short tariff gives the week, and each links to its purchase page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseOffersParserTest {
    /**
     * Tariff 1 is the trial and is skipped, tariff 2 has only a 7-day period, and tariff 5 is the
     * current tariff. Tariff 5 also has a zero-day, one-month period priced at 1 kopeck. The month
     * offer must pass it over, because the test expects 30 days.
     */
    private static final String BODY = "{\"sales_mode\":\"tariffs\",\"current_tariff_id\":5,\"tariffs\":["
            + "{\"id\":1,\"name\":\"Пробный\",\"periods\":[{\"days\":30,\"months\":1,\"price_kopeks\":100}]},"
            + "{\"id\":2,\"name\":\"Неделя\",\"periods\":[{\"days\":7,\"price_kopeks\":9900}]},"
            + "{\"id\":5,\"name\":\"Стандарт\",\"device_limit\":3,\"periods\":["
            + "{\"days\":0,\"months\":1,\"price_kopeks\":1},"
            + "{\"days\":365,\"months\":12,\"price_kopeks\":299000},"
            + "{\"days\":30,\"months\":1,\"price_kopeks\":29950}]}]}";

    @Test
    public void currentTariffGivesMonthAndYearAndShortTariffTheWeek() {
        PurchaseOffers offers = PurchaseOffersParser.parse(BODY, null);

        assertEquals(5L, offers.tariffId);
        assertEquals("Стандарт", offers.tariffName);
        assertEquals(30, offers.month.days);
        assertEquals(12, offers.year.months);
        assertEquals(7, offers.week.days);
        assertTrue(offers.week.weekly);
        // The week link carries only weekly=1. The month link names tariff 5 and one month.
        assertEquals("/subscription/purchase?desktop=1&weekly=1", PurchaseOffersParser.purchaseUrl(offers.week, null));
        assertEquals("/subscription/purchase?desktop=1&tariff=5&months=1", PurchaseOffersParser.purchaseUrl(offers.month, null));
        // 29950 kopecks are 299.50 roubles and are shown as 300. 299000 kopecks become 2 990,
        // grouped with no-break spaces.
        assertEquals("300\u00A0₽", PurchaseOffersParser.formatKopecks(offers.month.priceKopeks));
        assertEquals("2\u00A0990\u00A0₽", PurchaseOffersParser.formatKopecks(offers.year.priceKopeks));
    }

    @Test
    public void bodyOutsideTariffSalesGivesNoOffers() {
        // Each of these bodies gives null rather than an exception.
        assertNull(PurchaseOffersParser.parse("{\"sales_mode\":\"classic\",\"tariffs\":[]}", null));
        assertNull(PurchaseOffersParser.parse("not json", null));
    }
}

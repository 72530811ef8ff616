/*
 * Drives the used-car price enquiry screens under Robolectric against the stub server from
 * StubbedApplication. Each test signs in as the clerk, opens the way-select screen through its
 * URL, and then steps screen to screen with Flow.next on whatever the previous screen started. It
 * checks the requests the server logged (server.last) and the rows it keeps (server.store) against
 * what the screens show. Await.until is used before reading anything produced asynchronously, and
 * server.store is read only while holding its monitor.
 */
package com.elvevex.cybclerk.enquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elvevex.cybclerk.Await;
import com.elvevex.cybclerk.R;
import com.elvevex.cybclerk.SignIn;
import com.elvevex.cybclerk.ui.enquiry.CarBrandActivity;
import com.elvevex.cybclerk.ui.enquiry.CarModelActivity;
import com.elvevex.cybclerk.ui.enquiry.CarSeriesActivity;
import com.elvevex.cybclerk.ui.enquiry.DrivingLicenseUploadActivity;
import com.elvevex.cybclerk.ui.enquiry.EnquiryRecordActivity;
import com.elvevex.cybclerk.ui.enquiry.EnquiryResultActivity;
import com.elvevex.cybclerk.ui.enquiry.EnquiryWaySelectActivity;
import com.elvevex.cybclerk.ui.enquiry.InputVINActivity;
import com.elvevex.cybclerk.ui.enquiry.VinQueryResultActivity;
import com.elvevex.cybclerk.view.HorizontalTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;

import start.StubbedApplication;
import stubserver.StubServer;

/** Used-car price enquiry: from a licence photo, by VIN, by brand/series/model; the result; the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StubbedApplication.class)
public class EnquiryTest {

    /**
     * Taken fresh in setUp; tests read both its request log and its data store.
     */
    private StubServer server;

    @Before
    public void setUp() {
        SignIn.as(SignIn.CLERK);
        server = StubbedApplication.server();
        // Granting this on the application shadow lets the screens' storage permission checks pass
        // without a system prompt, which the photo picker and save-to-gallery paths need.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // setUp fetches the server again for the next test.
        StubbedApplication.stopServer();
    }

    private static EnquiryWaySelectActivity waySelect() {
        // The cast throws ClassCastException if the URL routes to any other screen.
        return (EnquiryWaySelectActivity) Flow.route("https://portal.example/api/enquiry");
    }

    /**
     * Both entries, tv_input_vin and tv_car_model, lead to InputVINActivity; the tests use that
     * one form in its VIN mode and its brand/model mode.
     */
    private static InputVINActivity form(int entry) {
        EnquiryWaySelectActivity ways = waySelect();
        Flow.click(ways.findViewById(entry));
        return Flow.next(ways);
    }

    private static String field(Activity activity, int id) {
        return ((HorizontalTextView) activity.findViewById(id)).getText();
    }

    /**
     * Writing into the inner EditText runs its input filters, which the malformed-VIN test relies
     * on to see the plate filter drop characters.
     */
    private static void type(Activity activity, int id, String text) {
        ((HorizontalTextView) activity.findViewById(id)).getEditText().setText(text);
    }

    /** Fills the VIN form and searches; waits for the answer. */
    private static void searchByVin(InputVINActivity form, String vin, String date, String plate) {
        type(form, R.id.htv_vin, vin);
        ((HorizontalTextView) form.findViewById(R.id.htv_register_time)).setText(date);
        type(form, R.id.htv_license_plate_number, plate);
        // The click returns before any reply arrives, so callers wait afterwards with Await.until
        // on a started screen, a logged request or a toast.
        Flow.click(form.findViewById(R.id.btn_search));
    }

    private JSONObject lastQuery() {
        synchronized (server.store) {
            // Row 0 stands for the enquiry just made; every test that calls this makes exactly one
            // enquiry first.
            return server.store.table("carQueries").getJSONObject(0);
        }
    }

    private EnquiryResultActivity enquireByVin(String vin, String date, String plate) {
        InputVINActivity form = form(R.id.tv_input_vin);
        searchByVin(form, vin, date, plate);
        // Flow.next throws AssertionError when nothing has started yet, so the wait must come
        // first.
        Await.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        return Flow.next(form);
    }

    @Test
    public void licencePhotoIsUploadedReadAndFillsTheVinForm() throws Exception {
        EnquiryWaySelectActivity ways = waySelect();
        Flow.click(ways.findViewById(R.id.tv_take_photo));
        DrivingLicenseUploadActivity upload = Flow.next(ways);
        Flow.click(upload.findViewById(R.id.btn_upload));
        // the source dialog: cancel picks from the gallery
        Flow.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button1));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(upload).getNextStartedActivityForResult();
        // The picker is started with request code 188; receiveResult below answers that same
        // intent.
        assertEquals(188, picker.requestCode);
        // Removes the picker from the plain started-activity queue too, so the peek further down
        // waits for the screen the upload starts after the photo.
        shadowOf(upload).getNextStartedActivity();

        File photo = File.createTempFile("licence", ".jpg");
        Files.write(photo.toPath(), "photo of a driving licence".getBytes());
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        // RESULT_OK plus PictureSelector's own result extras holding the one item mimics the
        // gallery handing back the chosen photo.
        shadowOf(upload).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));

        Await.until(() -> server.last("baidu/VehicleLicense2") != null);
        Await.until(() -> shadowOf(upload).peekNextStartedActivity() != null);
        assertNotNull(server.last("Upload/UploadFile"));
        // The Url sent for reading carries the temp file's "licence" name prefix through the
        // upload, showing the uploaded file is what gets read.
        assertTrue(server.last("baidu/VehicleLicense2").str("Url").contains("licence"));
        InputVINActivity form = Flow.next(upload);
        JSONObject licence;
        synchronized (server.store) {
            // Finding the licence by the VIN the form shows avoids hard-coding which licence the
            // stub returned.
            licence = server.store.find("licences", "车辆识别代号", field(form, R.id.htv_vin));
        }
        assertEquals(licence.getString("号牌号码"), field(form, R.id.htv_license_plate_number));
        String date = licence.getString("注册日期");
        // The stored date is eight digits and the form shows it dashed: 20190310 becomes
        // 2019-03-10.
        assertEquals(date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6),
                field(form, R.id.htv_register_time));
    }

    @Test
    public void vinEnquiryChoosesAmongSeveralModelsAndShowsThePrice() {
        InputVINActivity form = form(R.id.tv_input_vin);
        searchByVin(form, "lbv8w3100jmk12345", "2019-03-10", "京N8K666");
        Await.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The lowercase VIN typed above reaches the server uppercased.
        assertEquals("LBV8W3100JMK12345", server.last("APPQueryCarPrice/queryPriceByVin").str("vin"));

        VinQueryResultActivity choice = Flow.next(form);
        Flow.clickItem(choice.findViewById(R.id.rv_list), 1);
        // The wait goes through form's shadow, which also sees the screen started from the choice
        // list.
        Await.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("BMA0002", server.last("APPQueryCarPrice/queryCarTypePrice").str("vehicleId"));
        // queryType is 3 for a model picked from VIN matches; the brand path sends 2.
        assertEquals(3, server.last("APPQueryCarPrice/queryCarTypePrice").integer("queryType", 0));

        EnquiryResultActivity result = Flow.next(form);
        JSONObject query = lastQuery();
        assertEquals("BMA0002", query.getString("vehicleId"));
        // The price shows with two decimals in the default locale, e.g. 123456.5 becomes
        // ¥123456.50.
        assertEquals(String.format(Locale.getDefault(), "¥%.2f", query.getFloatValue("price")),
                ((TextView) result.findViewById(R.id.tv_car_price)).getText().toString());
        assertEquals("宝马3系", ((TextView) result.findViewById(R.id.tv_car_series)).getText().toString());
        assertEquals("京N8K666", ((TextView) result.findViewById(R.id.tv_car_number)).getText().toString());
    }

    @Test
    public void brandSeriesModelEnquiryShowsThePriceForTheCity() {
        InputVINActivity form = form(R.id.tv_car_model);
        Flow.click(form.findViewById(R.id.htv_car_model));
        CarBrandActivity brands = Flow.next(form);
        RecyclerView brandList = brands.findViewById(R.id.rv_list);
        Flow.clickItem(brandList, 1);
        CarSeriesActivity series = Flow.next(brands);
        Flow.clickItem(series.findViewById(R.id.rv_list), 0);
        // Clicking brand item 1 sends brandId "2".
        assertEquals("2", server.last("AppBaseCarType/GetCarSeries").str("brandId"));
        CarModelActivity models = Flow.next(series);
        Flow.clickItem(models.findViewById(R.id.rv_list), 0);
        assertEquals("宝马 宝马3系 2018款 320Li 时尚型", field(form, R.id.htv_car_model));
        // Picking a model closes all three pickers and fills the form behind them.
        assertTrue(models.isFinishing() && series.isFinishing() && brands.isFinishing());

        // the registration city from the address picker: 广东省 深圳市
        Flow.click(form.findViewById(R.id.htv_register_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        // Wheels are collected in child order, so index 0 is the province wheel and index 1 the
        // city wheel.
        collect(picker.getWindow().getDecorView(), wheels);
        android.widget.NumberPicker province = wheels.get(0);
        android.widget.NumberPicker city = wheels.get(1);
        province.setValue(1);
        // NumberPicker.setValue does not fire the change listener, so it is called by hand to make
        // the picker refill the city wheel for the new province.
        shadowOf(province).getOnValueChangeListener().onValueChange(province, 0, 1);
        city.setValue(1);
        Flow.withText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("广东省 深圳市", field(form, R.id.htv_register_address));

        ((HorizontalTextView) form.findViewById(R.id.htv_register_time)).setText("2018-06-15");
        type(form, R.id.htv_license_plate_number, "粤B12345");
        Flow.click(form.findViewById(R.id.btn_search));
        Await.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        StubServer.Request sent = server.last("APPQueryCarPrice/queryCarTypePrice");
        assertEquals(2, sent.integer("queryType", 0));
        assertEquals("440300", sent.str("zone"));
        // zone and carModel must match the city and model picked above.
        assertEquals("211", sent.str("carModel"));
        EnquiryResultActivity result = Flow.next(form);
        assertEquals(String.format(Locale.getDefault(), "¥%.2f", lastQuery().getFloatValue("price")),
                ((TextView) result.findViewById(R.id.tv_car_price)).getText().toString());
    }

    /**
     * Depth-first in child order; a view that is a NumberPicker is not searched further.
     */
    private static void collect(android.view.View view, java.util.List<android.widget.NumberPicker> wheels) {
        if (view instanceof android.widget.NumberPicker) {
            wheels.add((android.widget.NumberPicker) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void resultIsSavedToTheGalleryAndShared() throws Exception {
        EnquiryResultActivity result = enquireByVin("LHGCV1658J8012345", "2018-06-15", "粤A12345");
        // the card is on the screen, laid out on a screen shorter than the card, which scrolls
        android.view.View screen = result.getWindow().getDecorView();
        screen.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY));
        // At 480 pixels the screen is shorter than the card, so only part of it is visible.
        screen.layout(0, 0, 1080, 480);
        int cardHeight = result.findViewById(R.id.ll_card).getHeight();
        Flow.click(result.findViewById(R.id.tv_save_album));
        Await.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(result.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // the saved image is the whole card, not only what the screen shows
        byte[] saved = Files.readAllBytes(result.getCacheDir().listFiles((dir, name) -> name.endsWith(".jpg"))[0].toPath());
        // The heights match only if the whole card was drawn, not just the visible 480 pixels.
        assertEquals(cardHeight, android.graphics.BitmapFactory.decodeByteArray(saved, 0, saved.length).getHeight());

        Flow.click(result.findViewById(R.id.tv_share_friend));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
    }

    @Test
    public void eachEnquiryAppearsInTheHistoryAndReopensItsResult() {
        enquireByVin("LHGCV1658J8012345", "2018-06-15", "粤A12345");
        // The id of the stored query is what the history item must request again.
        String id = lastQuery().getString("id");

        EnquiryWaySelectActivity ways = waySelect();
        Flow.click(ways.findViewById(R.id.tv_history));
        EnquiryRecordActivity history = Flow.next(ways);
        RecyclerView list = history.findViewById(R.id.rv_list);
        Flow.clickItem(list, 0);
        assertEquals("粤A12345", ((TextView) Flow.itemView(list, 0).findViewById(R.id.tv_car_number)).getText().toString());
        Await.until(() -> shadowOf(history).peekNextStartedActivity() != null);
        // Tapping a history item fetches that query by its id before opening the result.
        assertEquals(id, server.last("APPQueryCarPrice/get").str("id"));
        EnquiryResultActivity result = Flow.next(history);
        assertEquals("粤A12345", ((TextView) result.findViewById(R.id.tv_car_number)).getText().toString());
    }

    @Test
    public void theVinFormShowsItsOwnMessagesAndTheServersForAMalformedVin() {
        InputVINActivity form = form(R.id.tv_input_vin);
        // An empty VIN is stopped on the form with the hint toast, before any request.
        searchByVin(form, "", "2019-03-10", "京N8K666");
        assertEquals(form.getString(R.string.vin_code_hint), ShadowToast.getTextOfLatestToast());

        // the plate filter drops what no plate holds, so the plate stays empty
        searchByVin(form, "LBV8W3100JMK12345", "2019-03-10", "@#$%");
        assertEquals("", field(form, R.id.htv_license_plate_number));
        // The emptied plate then fails the form's own format check.
        assertEquals(form.getString(R.string.car_number_format_error), ShadowToast.getTextOfLatestToast());

        // A 7-character VIN passes the form's checks and reaches the server; the server's message
        // must then appear in a dialog.
        searchByVin(form, "LBV8W31", "2019-03-10", "京N8K666");
        Await.until(() -> server.last("APPQueryCarPrice/queryPriceByVin") != null);
        Await.until(() -> ShadowDialog.getLatestDialog() != null
                && Flow.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "车架号格式不正确") != null);
    }

    @Test
    public void theBrandLetterBarKeepsItsLettersAfterARefresh() {
        InputVINActivity form = form(R.id.tv_car_model);
        Flow.click(form.findViewById(R.id.htv_car_model));
        CarBrandActivity brands = Flow.next(form);
        Await.until(() -> Flow.itemView(brands.findViewById(R.id.rv_list), 0) != null);
        StubServer.Request first = server.last("AppBaseCarType/GetCarBrand");
        // Called directly as a pull-to-refresh would, to reload the brand list.
        brands.onRefresh();
        // The comparison is by identity: it waits for a new logged request, not a different value.
        Await.until(() -> server.last("AppBaseCarType/GetCarBrand") != first);
        Await.settled();
        // A touch at the top of the letter bar should show the first letter, "A", in the hint.
        brands.findViewById(R.id.qsv_quick_letter).dispatchTouchEvent(
                android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertNotNull(Flow.withText(brands.findViewById(R.id.qstv_letter_hint), "A"));
    }

    @Test
    public void theModelFormAsksForTheBrandFirst() {
        InputVINActivity form = form(R.id.tv_car_model);
        Flow.click(form.findViewById(R.id.btn_search));
        assertEquals(form.getString(R.string.car_brand_hint), ShadowToast.getTextOfLatestToast());
        // Without a brand no price request is sent at all.
        assertEquals(null, server.last("APPQueryCarPrice/queryCarTypePrice"));
    }
}

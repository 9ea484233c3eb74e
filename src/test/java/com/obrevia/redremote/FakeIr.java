package com.obrevia.redremote;

import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.IBinder;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's IR emitter: a fake of the hidden system IR service. The real
 * ConsumerIrManager forwards hasIrEmitter() and transmit() to it, and it records every pattern sent.
 */
public class FakeIr implements IConsumerIrService {
    public final List<int[]> patterns = new ArrayList<>();
    public final List<Integer> frequencies = new ArrayList<>();

    /** Registers a new emitter; the registration outlives a test, so each test that needs it calls this. */
    public static FakeIr install() {
        FakeIr ir = new FakeIr();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, ir);
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, true);
        return ir;
    }

    public int[] last() {
        return patterns.get(patterns.size() - 1);
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[]{30000, 60000};
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}

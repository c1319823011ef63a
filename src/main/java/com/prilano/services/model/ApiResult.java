package com.prilano.services.model;

import java.util.ArrayList;

/** The content API's answer, {"result": …, "output": […]}: result is false when nothing matched. */
public class ApiResult<T> {
    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}

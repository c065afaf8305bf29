// Stand-in for com.moengage.inapp.model.InAppData (MoEngage, not served by any registry): the
// campaign an in-app lifecycle callback is about (type only: no campaign ever reaches the app).
package com.moengage.inapp.model;

public class InAppData {
}

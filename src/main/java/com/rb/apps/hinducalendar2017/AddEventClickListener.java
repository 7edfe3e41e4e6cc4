package com.rb.apps.hinducalendar2017;

import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

class AddEventClickListener implements View.OnClickListener {
    final CalendarActivity owner;

    AddEventClickListener(CalendarActivity o) {

        owner = o;
    }

    @Override
    public void onClick(View v) {

        // Any failure while building or showing the dialog is swallowed, and the click then has no
        // effect.
        try {
            c.a.a.l.a_2 builder = new c.a.a.l.a_2(owner.getActivity());

            builder.e("Event Creater");
            builder.a(R.layout.dialog_customview, true);
            builder.d("save");
            builder.b("cancel");
            builder.b(new EventSaveCallback(this));
            final c.a.a.l dialog = builder.a();
            // The inputs are looked up after the dialog is built and are kept on the activity so
            // EventSaveCallback can read them on save.
            owner.headingInput = (EditText) dialog.d().findViewById(R.id.heading);
            owner.descriptionInput = (EditText) dialog.d().findViewById(R.id.eventdesc);
            owner.datePicker=(DatePicker) dialog.d().findViewById(R.id.eventDate);
            dialog.show();
        }

        catch (Exception e) {
        }
    }
}

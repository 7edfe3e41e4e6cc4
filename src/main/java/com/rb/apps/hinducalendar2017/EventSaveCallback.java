package com.rb.apps.hinducalendar2017;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rb.apps.hinducalendar2017.model.CalendarEvent;


class EventSaveCallback implements MaterialDialog.SingleButtonCallback {
    final AddEventClickListener owner;

    EventSaveCallback(AddEventClickListener o) {

        owner = o;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {





        // date as yyyy-MM-dd with zero-padded month and day
        String date = owner.owner.datePicker.getYear()+"-" +((owner.owner.datePicker.getMonth()<9)?"0"+(owner.owner.datePicker.getMonth()+1):(owner.owner.datePicker.getMonth()+1)+"" ) +"-" +((owner.owner.datePicker.getDayOfMonth()<10)?"0"+owner.owner.datePicker.getDayOfMonth():owner.owner.datePicker.getDayOfMonth()+"" );
        // DatePicker months are zero-based, so the picker's month 8 and day 7 become 2017-09-07,
        // and month 9 becomes an unpadded 10.
        // Heading and description come from the inputs that AddEventClickListener stored on the
        // activity before it showed the dialog.
        CalendarEvent event = new CalendarEvent(date, owner.owner.headingInput.getText().toString(), owner.owner.descriptionInput.getText().toString());

        CalendarActivity.saveEvent(owner.owner, event);



    }
}

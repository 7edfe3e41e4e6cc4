/*
 * Opens a dialog for creating a calendar event when its view is clicked, with save handled by
 * EventSaveCallback. The dialog uses the dialog_customview layout and has save and cancel buttons.
 */
package com.rb.apps.hinducalendar2017;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class AddEventClickListener implements View.OnClickListener {
    final CalendarActivity owner;

    AddEventClickListener(CalendarActivity o) {

        owner = o;
    }

    @Override
    public void onClick(View v) {

        try {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.getActivity());

            builder.title("Event Creater");
            builder.customView(R.layout.dialog_customview, true);
            builder.positiveText("save");
            builder.negativeText("cancel");
            builder.onPositive(new EventSaveCallback(this));
            final MaterialDialog dialog = builder.build();
            // The input widgets are looked up in the built dialog's view and stored on the
            // activity before show(), so they are set when the save callback reads them.
            owner.headingInput = dialog.getCustomView().findViewById(R.id.heading);
            owner.descriptionInput = dialog.getCustomView().findViewById(R.id.eventdesc);
            owner.datePicker=dialog.getCustomView().findViewById(R.id.eventDate);
            dialog.show();
        }

        catch (Exception e) {
        }
    }
}

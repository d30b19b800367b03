/*
 * Makes Caldroid use CustomAdapterPTrack for every month page, so all cells follow that adapter's
 * styling rules.
 */
package com.alvavo.m_sathi;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

public class CustomFragment extends CaldroidFragment {
	

	@Override
	 public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) 
	  {
		  return new CustomAdapterPTrack(getActivity(), month, year, getCaldroidData(), extraData);
	  }

}

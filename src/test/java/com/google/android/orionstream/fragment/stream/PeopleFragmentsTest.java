/*
 * Tests the popular people list and the person details screen it opens. Each test pushes a
 * PeopleListFragment, whose requests are answered through the Requests shadow. The first test
 * answers the list, taps a row and answers the person's combined credits; the second fails the
 * first page and checks that the retry in the footer asks for it again.
 */
package com.google.android.orionstream.fragment.stream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlavio.safe.orion.stream.activity.MainActivity;
import com.google.android.orionstream.R;
import com.google.android.orionstream.bean.CastCrew;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import testsupport.AppTestRunner;
import testsupport.BundledConfig;
import testsupport.Requests;
import testsupport.TestApp;

/** Popular people (PeopleListFragment) and a person's details with the titles they played in (PersonDetailsFragment). */
@RunWith(AppTestRunner.class)
@Config(application = Application.class, shadows = {BundledConfig.class, Requests.class},
        instrumentedPackages = {"checks", "com.google.android.orionstream.http"})
public class PeopleFragmentsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity activity;
    private PeopleListFragment people;

    @Before
    public void setUp() {
        TestApp.start(dir.getRoot());
        activity = TestApp.host();
        Requests.clear();
        people = new PeopleListFragment();
        activity.push(people);
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void aPersonOfTheListOpensTheirDetailsWithTheirCredits() {
        Requests.answer("&page=1", "{\"page\":1,\"results\":[{\"id\":9,\"name\":\"Ann\",\"known_for\":[]}]}");
        assertEquals("Ann", ((CastCrew) people.adapter.getData().get(0)).getName());
        // After page 1 is handled, page holds 2, the number the next request will ask for.
        assertEquals(2, people.page);

        RecyclerView rows = people.binding.recyclerView;
        rows.measure(0, 0);
        // Laid out by hand, so that row 0 has a view holder to tap.
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick(); // behind the interstitial gate
        shadowOf(getMainLooper()).idle();
        PersonDetailsFragment person = (PersonDetailsFragment) activity.navStack.peek();
        // The name is shown from the list row before the credits are answered.
        assertEquals("Ann", person.binding.tvName.getText().toString());
        Requests.answer("person/9/combined_credits", "{\"id\":9,\"cast\":[" + "{\"id\":4,\"title\":\"A\"},{\"id\":6,\"title\":\"B\"}],\"crew\":[]}");
        // The cast rows come out as 4 then 6, in reply order; the empty crew adds nothing.
        assertEquals(List.of(4L, 6L), FeatureListFragmentTest.ids(person.adapter.getData()));
        // The loading view is hidden once the credits reply is handled.
        assertEquals(View.GONE, person.binding.loadingView.getVisibility());
    }

    @Test
    public void aFailedListOffersARetryThatAsksAgain() {
        // A null body answers the first page as a failure, which puts the retry view in the
        // footer.
        Requests.answer("&page=1", null);
        View retry = people.adapter.getFooterLayout().findViewById(R.id.retry);
        retry.performClick();
        Requests.answer("&page=1", "{\"page\":1,\"results\":[{\"id\":9,\"name\":\"Ann\",\"known_for\":[]}]}");
        // The retry asks for page 1 again, and its reply fills the list with one row.
        assertEquals(1, people.adapter.getData().size());
    }
}

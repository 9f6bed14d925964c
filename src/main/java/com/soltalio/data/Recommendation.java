/*
 * Recommendation content from JSON: featured items, friends' posts, roulette strings and sections
 * of threads. Fields without SerializedName use their own names as JSON keys.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;
import com.soltalio.util.TextUtility;

import java.util.List;

public class Recommendation extends Data {
        public static final long serialVersionUID = 1L;
        public List<FeedFeature> features;
        public List<TimelineThread> friends_posts;
        public List<String> roulette;
        public List<Section> sections;

        /**
         * Non-static inner class, grouping one description and country with small and large thread
         * lists.
         */
        public class Section {

            public String description;

            @SerializedName(value="country_id")
            public String country_id;

            @SerializedName(value="timeline_threads_small")
            public List<TimelineThread> timelineThreadsSmall;

            @SerializedName(value="timeline_threads_large")
            public List<TimelineThread> timelineThreadsLarge;

            /**
             * The raw description field keeps the undecoded text; only this getter applies
             * TextUtility.decodeCharacters.
             */
            public String getDescription() {
                return TextUtility.decodeCharacters(description);
            }
        }

}

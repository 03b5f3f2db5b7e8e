// Stand-in for the app's REST backend (not reachable here): the cricket schedules, live score and quiz endpoints.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The matches a test schedules, each one's live score (pushed to the app's live score channel when it changes), and
 * each user's quiz answer (the team they predict to win); in memory.
 */
public final class CricketApi implements BackendServer.Area {

    static final class Match {
        int id;
        String title;
        String dateTime;
        String[] teams;          // short names; the first one bats first
        String[] teamNames;
        Integer runs;            // null until the match has a score
        int wickets;
        double overs;
        JsonObject striker, nonStriker, bowler;   // the batsmen at the crease and the bowler, once set
        final Map<Integer, Integer> answers = new LinkedHashMap<>();   // user id -> team id
    }

    private final BackendServer server;
    final List<Match> matches = new ArrayList<>();

    CricketApi(BackendServer server) {
        this.server = server;
    }

    /** Schedules a match between two teams (short and full names) that many days from today; its id. */
    public synchronized int addMatch(String title, String firstShort, String firstName, String secondShort, String secondName, int inDays) {
        Match m = new Match();
        m.id = 7000 + matches.size() + 1;
        m.title = title;
        m.dateTime = LocalDateTime.now().plusDays(inDays).withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        m.teams = new String[]{firstShort, secondShort};
        m.teamNames = new String[]{firstName, secondName};
        matches.add(m);
        return m.id;
    }

    /** The batting side's score in the match; the live score channel's listeners hear it. */
    public void score(int matchId, int runs, int wickets, double overs) {
        JsonObject live;
        synchronized (this) {
            Match m = match(matchId);
            m.runs = runs;
            m.wickets = wickets;
            m.overs = overs;
            live = liveScore();
        }
        server.area(ConsultationApi.class).push("cricket-live-score", "App\\Events\\CricketLiveScoreUpdated", live);
    }

    /** The batsmen at the crease (name, runs, balls) and the bowler (name, overs) that the match's next score carries. */
    public synchronized void players(int matchId, String striker, int runs, int balls, String nonStriker, int nsRuns, int nsBalls,
                                     String bowler, double bowlerOvers) {
        Match m = match(matchId);
        m.striker = batsman(striker, runs, balls);
        m.nonStriker = batsman(nonStriker, nsRuns, nsBalls);
        m.bowler = new JsonObject();
        m.bowler.addProperty("bowl_name", bowler);
        m.bowler.addProperty("bowl_overs", bowlerOvers);
    }

    private static JsonObject batsman(String name, int runs, int balls) {
        JsonObject b = new JsonObject();
        b.addProperty("bat_name", name);
        b.addProperty("bat_runs", runs);
        b.addProperty("bat_balls", balls);
        b.addProperty("bat_strike_rate", balls == 0 ? 0 : Math.round(runs * 10000.0 / balls) / 100.0);
        return b;
    }

    private Match match(int id) {
        for (Match m : matches) if (m.id == id) return m;
        return null;
    }

    private static int teamId(Match m, int i) {
        return m.id * 10 + i + 1;
    }

    @Override
    public synchronized BackendServer.Response route(BackendServer.Request r) throws ApiError {
        if (r.method.equals("GET") && r.path.equals("/cricket/schedules")) return schedules(r);
        if (r.method.equals("GET") && r.path.equals("/cricket/live-score")) {
            server.authUser(r);
            return new BackendServer.Response(200, liveScore());
        }
        if (r.method.equals("POST") && r.path.equals("/cricket/quiz")) return answer(r);
        return null;
    }

    /** GET cricket/schedules : UpcomingMatchSchedule {data: [MatchScheduleData]} with the user's quiz answers. */
    private BackendServer.Response schedules(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        JsonArray a = new JsonArray();
        for (Match m : matches) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("match_id", m.id);
            o.addProperty("match_title", m.title);
            o.addProperty("match_date_time", m.dateTime);
            JsonArray teams = new JsonArray();
            for (int i = 0; i < 2; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("team_id", teamId(m, i));
                t.addProperty("team_name", m.teamNames[i]);
                t.addProperty("team_short_name", m.teams[i]);
                teams.add(t);
            }
            o.add("teams", teams);
            JsonObject quiz = new JsonObject();
            quiz.addProperty("title", "Who will win?");
            quiz.addProperty("sub_title", m.teamNames[0] + " or " + m.teamNames[1]);
            quiz.addProperty("selected_team_id", m.answers.get(u.id));
            o.add("quiz", quiz);
            a.add(o);
        }
        return BackendServer.ok("Schedules fetched successfully.", a);
    }

    /** CricketScore {matches: [Match]}: the matches that have a score. */
    private JsonObject liveScore() {
        JsonArray a = new JsonArray();
        for (Match m : matches) {
            if (m.runs == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("match_id", m.id);
            o.addProperty("series_name", m.title);
            o.addProperty("match_description", m.teamNames[0] + " vs " + m.teamNames[1]);
            o.addProperty("custom_status", m.teams[0] + " batting");
            o.addProperty("state", "In Progress");
            JsonArray innings = new JsonArray();
            JsonObject first = new JsonObject();
            first.addProperty("innings_id", 1);
            first.addProperty("bat_team_id", teamId(m, 0));
            first.addProperty("bat_team_name", m.teams[0]);
            first.addProperty("score", m.runs);
            first.addProperty("wickets", m.wickets);
            first.addProperty("overs", m.overs);
            first.addProperty("total_over", 20);
            innings.add(first);
            o.add("innings_score_list", innings);
            JsonObject info = new JsonObject();
            info.addProperty("bat_team_id", teamId(m, 0));
            info.addProperty("bat_team_short_name", m.teams[0]);
            info.addProperty("bowl_team_id", teamId(m, 1));
            info.addProperty("bowl_team_short_name", m.teams[1]);
            o.add("match_team_info", info);
            o.add("batsman_striker", m.striker);
            o.add("batsman_non_striker", m.nonStriker);
            o.add("bowler_striker", m.bowler);
            a.add(o);
        }
        JsonObject score = new JsonObject();
        score.add("matches", a);
        return score;
    }

    /** POST cricket/quiz {team_id, match_id} : QuizSubmissionResponse {data: {match_id, team_id}}; one answer a match. */
    private BackendServer.Response answer(BackendServer.Request r) throws ApiError {
        BackendStore.User u = server.authUser(r);
        Match m = match(Integer.parseInt(BackendServer.required(r, "match_id")));
        int team = Integer.parseInt(BackendServer.required(r, "team_id"));
        if (m == null || (team != teamId(m, 0) && team != teamId(m, 1))) {
            throw ApiError.unprocessable("The selected team is invalid.", "team_id", "The selected team is invalid.");
        }
        if (m.answers.containsKey(u.id)) throw new ApiError(422, "You have already answered this quiz.", null);
        m.answers.put(u.id, team);
        JsonObject data = new JsonObject();
        data.addProperty("match_id", m.id);
        data.addProperty("team_id", team);
        return BackendServer.ok("Your answer has been recorded.", data);
    }
}

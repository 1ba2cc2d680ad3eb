/*
 * Checks the org DAO against a small tenant tree that setUp saves before each test: root R1,
 * level-two departments D2 and D3, and group D5 under D2, with three users placed by full id. The
 * tests cover level-two headcounts, name search in order, and what remains after deleteAll.
 */
package com.sk.weichat.emoa.data.session;

import static org.junit.Assert.assertEquals;

import com.sk.weichat.emoa.data.entity.ContactsOrg;
import com.sk.weichat.emoa.data.entity.ContactsUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsOrgDaoTest {

    private final ContactsOrgDao dao = new ContactsOrgDao();
    private final ContactsUserDao userDao = new ContactsUserDao();

    @Before
    public void setUp() {
        org("R1", "总公司", "1", "R1", 1);
        // A full id is the dash-joined path from the root, and its depth matches the level, so
        // R1-D2-D5 is level 3.
        org("D2", "财务部", "2", "R1-D2", 2);
        org("D3", "人事部", "1", "R1-D3", 2);
        org("D5", "财务一组", "3", "R1-D2-D5", 3);
        user("1", "R1-D2");
        user("2", "R1-D2-D5");
        user("3", "R1-D3");
    }

    private void org(String id, String name, String orderNo, String fullId, int level) {
        ContactsOrg org = new ContactsOrg();
        org.setId(id);
        org.setName(name);
        org.setOrderNo(orderNo);
        org.setOrgFullId(fullId);
        org.setOrgLevel(level);
        dao.save(org);
    }

    private void user(String id, String orgFullId) {
        ContactsUser user = new ContactsUser();
        user.setId(id);
        user.setOrgFullId(orgFullId);
        userDao.insert(user);
    }

    @Test
    public void theUnitsOfATenantCarryTheirHeadcount() {
        List<ContactsOrg> units = dao.getLevelTwoWithPersonNum("R1");

        // Only D2 and D3 are at level 2; R1 and D5 are left out.
        assertEquals(2, units.size());
        for (ContactsOrg unit : units) {
            // D2 expects 2 because user 1 is at R1-D2 and user 2 is at R1-D2-D5, so nested units
            // count toward their parent; D3 has only user 3.
            assertEquals(unit.getId().equals("D2") ? 2 : 1, unit.getPersonNum());
        }
    }

    @Test
    public void departmentsAreFoundByNameInTheirOrder() {
        // An empty name matches all four orgs.
        List<ContactsOrg> all = dao.findByName("");
        assertEquals(4, all.size());
        // The order numbers are 1, 2, 1 and 3, so sorting by them puts D5 last whatever order the
        // tie at "1" takes.
        assertEquals("3", all.get(3).getOrderNo());

        List<ContactsOrg> finance = dao.findByName("财务");
        assertEquals(2, finance.size());
        // 财务部 has order 2 and 财务一组 has order 3, so 财务部 comes first.
        assertEquals("财务部", finance.get(0).getName());
    }

    @Test
    public void reloadingTheOrgTreeReplacesTheOldOne() {
        // After deleteAll only the org saved next remains, even though it reuses D2's id and full
        // id.
        dao.deleteAll();
        org("D2", "财务中心", "1", "R1-D2", 2);

        assertEquals(1, dao.getAllOrdered().size());
        assertEquals("财务中心", dao.getByFullId("R1-D2").getName());
    }
}

package mycd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class HomeBusinessTest {

    @Test
    public void installedProductGetsARunButtonThatRunsItAndExits() throws Exception {
        File dir = Files.createTempDirectory("installed").toFile();
        File program = new File(dir, "program.sh");
        File ran = new File(dir, "ran");
        Files.write(program.toPath(), ("#!/bin/sh\ntouch " + ran.getPath() + "\n").getBytes());
        program.setExecutable(true);
        File registry = File.createTempFile("registry", ".txt");
        registry.deleteOnExit();
        Files.write(registry.toPath(), ("HKEY_LOCAL_MACHINE\\SOFTWARE\\MyCD\\Trial\tVersion\t1\n"
                + "HKEY_LOCAL_MACHINE\\SOFTWARE\\MyCD\\Programs\\program.sh\tPath\t" + dir.getPath() + "\n").getBytes());
        System.setProperty("registry.file", registry.getPath());

        Screens s = new Screens(HomeBusiness.class);
        Container welcome = s.toWelcome();
        assertTrue(welcome instanceof Welcome_HomeBusiness);
        Container footer = (Container) Screens.field(welcome, "buttonFooter");
        Component run = footer.getComponent(footer.getComponentCount() - 1);
        assertEquals("$JButton0", run.getName());
        assertTrue(s.clickExits(run, "button"));
        for (int i = 0; i < 100 && !ran.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(ran.exists());

        s.link(welcome, "$SmoothEditorPane13");
        assertTrue(Screens.closeDialog().startsWith("Maximum Refund Guarantee"));
    }
}
